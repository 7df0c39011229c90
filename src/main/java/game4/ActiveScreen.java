package game4;

public abstract class ActiveScreen extends Config {

    // make this screen the active one
    public final void makeActive() {
        game4.main.GameCore.activeScreen = this;
    }
}
