package game6;

public abstract class ScreenView extends AreaStateExt {

    /**
     * Only the current view reference changes; the previous view is not notified.
     */
    public final void show() {
        // Đặt màn này làm view hiện tại
        game6.main.GameMain.currentView = this;
    }
}
