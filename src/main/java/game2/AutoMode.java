/*
 * Runs a repeated shop purchase on a background thread for as long as the player stays on screen
 * 23. run3 acts as a toggle. If a loop is running and this instance allows resuming, it asks in a
 * dialog whether to stop. With option -1 it opens a two-entry choice menu. Otherwise it stores the
 * option as mode and starts run on a new thread. The static fields are shared by every instance
 * and the worker thread, so any instance's run3 or clears can end the loop.
 */
package game2;

import java.util.Vector;

public final class AutoMode implements Runnable, Task {
    /**
     * Checked by the loop on each pass, so clearing it ends the loop after the purchase in
     * progress.
     */
    public static boolean autoRunning;
    /**
     * Passed as the item argument to every buyItem call; cinitclone and clears both reset it to 0.
     */
    public static int itemId;
    /**
     * Selects the label shown by modeName; it starts at -1, which maps to the error message.
     */
    private static int mode;
    static {
        Static.regClass(109);
        cinitclone();
    }

    public static void cinitclone() { mode = -1; autoRunning = false; itemId = 0; }
    private final int option;
    private final boolean resumeAllowed;

    public AutoMode(boolean resumeAllowed, int option) {
        this.resumeAllowed = resumeAllowed;
        this.option = option;
    }

    /**
     * Maps mode 0–8 to description entries 2–10, and modes 9 and 10 to entries 0 and 1. Any other
     * value, including the initial -1, gives errorMessage. For example, mode 7 gives
     * shopItemDescriptions[9].
     */
    private static String modeName() {
        String s;
        switch (mode) {
            case 0:
                s = GameStrings.shopItemDescriptions[2];
                break;

            case 1:
                s = GameStrings.shopItemDescriptions[3];
                break;

            case 2:
                s = GameStrings.shopItemDescriptions[4];
                break;

            case 3:
                s = GameStrings.shopItemDescriptions[5];
                break;

            case 4:
                s = GameStrings.shopItemDescriptions[6];
                break;

            case 5:
                s = GameStrings.shopItemDescriptions[7];
                break;

            case 6:
                s = GameStrings.shopItemDescriptions[8];
                break;

            case 7:
                s = GameStrings.shopItemDescriptions[9];
                break;

            case 8:
                s = GameStrings.shopItemDescriptions[10];
                break;

            case 9:
                s = GameStrings.shopItemDescriptions[0];
                break;

            case 10:
                s = GameStrings.shopItemDescriptions[1];
                break;
            default:
                s = GameStrings.errorMessage;
                break;
        }
        return s;
    }

    public final void run3() {
        // Instances built with resumeAllowed false are stop actions. They clear the flag first, so
        // they never show the stop prompt. Because their option is -1, they then fall through and
        // open the choice menu again.
        if (!resumeAllowed)
            autoRunning = false;
        if (autoRunning){
            // The stop choice carries an AutoMode(false, -1), whose run3 clears autoRunning.
            BrightnessSettings.show("Dừng", new StringBuffer("Đang auto ").append(modeName()).append("\nBạn có muốn dừng lại không?").toString(), new AutoMode(false, -1));
            return;
        }
        if (option == -1) {
            Vector vector;
            (vector = new Vector()).addElement(new MenuItem(GameStrings.shopItemNames[9], new AutoMode(true, 7)));
            vector.addElement(new MenuItem(GameStrings.shopItemNames[10], new AutoMode(true, 8)));
            ContextMenu.getInstance().show(vector, 2);
            return;
        } else {
        // mode is set before the thread starts, so the status message in run names the chosen
        // option.
        mode = option;
        (new Thread(this)).start();

        }
    }

    public void run() {
        game2.main.game.showStatus(new StringBuffer("Bắt đầu ").append(modeName()).append("\nNếu bạn thoát khỏi khu mua sắm, auto sẽ dừng").toString());
        autoRunning = true;
        while (autoRunning) {
            // Leaving screen 23 clears the flag, but the purchase on this pass still goes out
            // before the loop exits.
            if (BotConfig.screenId != 23)
                autoRunning = false;

            ShopService.getInstance().buyItem(itemId, 0, option);
            // Waits 100 ms between purchases.
            AutoPetBot.sleepQuietly(100L);
        }
    }

    /**
     * Unlike cinitclone, this sets mode to 0, so modeName then returns description 2 instead of
     * the error message.
     */
    public static void clears() {
        autoRunning = false;
        itemId = 0;
        mode = 0;
    }
}
