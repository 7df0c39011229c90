package game5;

public final class ShowMainMenuAction implements Action {
    ShowMainMenuAction() {}

    public final void run5() {
        // Opens the main menu through the shared controller.
        Controller.getInstance().perform(21, 0);
    }
}
