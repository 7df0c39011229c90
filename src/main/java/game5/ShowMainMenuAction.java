package game5;

public final class ShowMainMenuAction implements Action {
    ShowMainMenuAction() {}

    public final void run5() {
        // Copy outfit ("Sao chép"): asks the server for command 21.
        Controller.getInstance().perform(21, 0);
    }
}
