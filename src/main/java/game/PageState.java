package game;

public abstract class PageState extends Display2 {

    public final void activate() {
        g.main.MainMenu.currentPage = this;
    }
}
