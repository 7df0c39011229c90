/*
 * Runs a background loop that calls ShopService.buy over and over while the player stays on screen
 * 23, and lets the player stop it. run6 is the menu entry point. If a loop is already running it
 * asks whether to stop. Mode -1 opens a two-entry menu whose entries come back into run6 with mode
 * 7 or 8. Any other mode records itemIndex and starts a thread on run. The static running flag is
 * shared by that thread and the UI, so setting it to false from run6, from clears or from the
 * screen check ends the loop.
 */
package game6;

import game6.main.GameMain;
import java.util.Vector;

public final class AutoBuyAction implements Runnable, Job {
    public static boolean running;
    public static int counter;
    private static int itemIndex;
    private final int mode;
    private final boolean persistent;

    static {
        Static.regClass(109);
        cinitclone();
    }

    /**
     * Resets the shared state; the static initializer calls it, so itemIndex starts at -1 and no
     * loop is marked as running.
     */
    public static void cinitclone() {
        itemIndex = -1;
        running = false;
        counter = 0;
    }

    public AutoBuyAction(boolean persistent, int mode) {
        this.persistent = persistent;
        this.mode = mode;
    }

    /**
     * Maps itemIndex 0–8 to shopDescriptions 2–10 and 9–10 to entries 0–1, so mode 7 shows
     * shopDescriptions[9]. Any other value, including the initial -1, gives errorMessage.
     */
    private static String getItemName() {
        switch (itemIndex) {
            case 0:
                return ShopTexts.shopDescriptions[2];
            case 1:
                return ShopTexts.shopDescriptions[3];
            case 2:
                return ShopTexts.shopDescriptions[4];
            case 3:
                return ShopTexts.shopDescriptions[5];
            case 4:
                return ShopTexts.shopDescriptions[6];
            case 5:
                return ShopTexts.shopDescriptions[7];
            case 6:
                return ShopTexts.shopDescriptions[8];
            case 7:
                return ShopTexts.shopDescriptions[9];
            case 8:
                return ShopTexts.shopDescriptions[10];
            case 9:
                return ShopTexts.shopDescriptions[0];
            case 10:
                return ShopTexts.shopDescriptions[1];
            default:
                return ShopTexts.errorMessage;
        }
    }

    @Override
    public final void run6() {
        // A non-persistent instance, such as the one given to the stop dialog, clears running
        // first. It then continues to the mode -1 menu instead of returning.
        if (!this.persistent) {
            running = false;
        }
        if (running) {
            Dialogs.confirm("Dừng", new StringBuffer("Đang auto ").append(getItemName()).append("\nBạn có muốn dừng lại không?").toString(), new AutoBuyAction(false, -1));
            return;
        }
        if (this.mode == -1) {
            Vector<MenuItem> ops = new Vector<>();
            ops.addElement(new MenuItem(ShopTexts.shopItems[9], new AutoBuyAction(true, 7)));
            ops.addElement(new MenuItem(ShopTexts.shopItems[10], new AutoBuyAction(true, 8)));
            MenuManager.getInstance().show(ops, 2);
            return;
        }
        // itemIndex is static, so both the start notice and the stop dialog name the most recently
        // started mode.
        itemIndex = this.mode;
        new Thread(this).start();
    }

    @Override
    public final void run() {
        GameMain.showNotice(new StringBuffer("Bắt đầu ").append(getItemName()).append("\nNếu bạn thoát khỏi khu mua sắm, auto sẽ dừng").toString());
        running = true;
        // The screen is checked before each buy, so one more purchase is sent after the player
        // leaves screen 23, and then the loop exits.
        while (running) {
            // leaving the shop area stops the loop
            if (AppState.currentScreen != 23) {
                running = false;
            }
            // counter is passed unchanged on every call; only cinitclone and clears reset it.
            ShopService.getInstance().buy(counter, 0, this.mode);
            // The 100 ms pause limits the loop to roughly ten buy calls a second.
            AutoPlayer.sleepFor(100L);
        }
    }

    /**
     * Unlike cinitclone, this sets itemIndex to 0, so a later name lookup returns the first item's
     * description rather than errorMessage.
     */
    public static void clears() {
        running = false;
        counter = 0;
        itemIndex = 0;
    }
}
