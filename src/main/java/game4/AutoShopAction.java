/*
 * Runs a repeating shop action on its own thread. The action is picked from a two-entry menu, and
 * the loop is stopped through a confirm dialog. run4 does one of three things: asks to stop, shows
 * the menu, or starts the worker. run keeps calling the shop controller until the shared static
 * flag autoRunning is cleared.
 */
package game4;

import j.main.GameCore;

import java.util.Vector;

public final class AutoShopAction implements Runnable, Action {
    public AutoShopAction(boolean flag, int i) {
        resume = flag;
        action = i;
    }

    /**
     * Maps mode to a label: 0 to 8 take longLabels[2] to [10], and 9 and 10 wrap to [0] and [1].
     * Anything else, including the initial -1, gives the error text.
     */
    private static String modeName() {
        String name;
        switch (mode) {
            case 0:
                name = TextBank.longLabels[2];
                break;
            case 1:
                name = TextBank.longLabels[3];
                break;
            case 2:
                name = TextBank.longLabels[4];
                break;
            case 3:
                name = TextBank.longLabels[5];
                break;
            case 4:
                name = TextBank.longLabels[6];
                break;
            case 5:
                name = TextBank.longLabels[7];
                break;
            case 6:
                name = TextBank.longLabels[8];
                break;
            case 7:
                name = TextBank.longLabels[9];
                break;
            case 8:
                name = TextBank.longLabels[10];
                break;
            case 9:
                name = TextBank.longLabels[0];
                break;
            case 10:
                name = TextBank.longLabels[1];
                break;
            default:
                name = TextBank.errorMessage;
                break;
        }
        return name;
    }

    public final void run4() {
        // An instance built with resume false clears the flag first, so it never reaches the
        // confirm branch. With action -1 it goes on to show the menu.
        if (!resume) {
            autoRunning = false;
        }
        if (autoRunning) {
            Dialogs.confirm("Dừng", new StringBuffer("Đang auto ").append(
                    modeName()).append("\nBạn có muốn dừng lại không?")
                    .toString(), new AutoShopAction(false, -1));
        } else if (action == -1) {
            Vector items = new Vector();
            // Both entries carry resume true, with actions 7 and 8, so picking one lands in the
            // last branch and starts a thread.
            items.addElement(new MenuItem(TextBank.shortLabels[9], new AutoShopAction(true, 7)));
            items.addElement(new MenuItem(TextBank.shortLabels[10], new AutoShopAction(true, 8)));
            MenuDisplay.getInstance().show(items, 2);
        } else {
            // mode is only read for the label; the worker loop passes this instance's action to
            // the shop controller.
            mode = action;
            new Thread(this).start();
        }
    }

    public final void run() {
        GameCore.showStatus(new StringBuffer("Bắt đầu ").append(
                modeName()).append("\nNếu bạn thoát khỏi khu mua sắm, auto sẽ dừng").toString());
        autoRunning = true;
        while (autoRunning) {
            // Leaving screen 23 clears the flag, but the perform call below still runs once in
            // that pass before the loop exits.
            if (WorldState.screenId != 23) {
                autoRunning = false;
            }
            ShopController.getInstance().perform(itemId, 0, action);
            PetBotThread.sleepQuietly(100L);
        }
    }

    public static void clears() {
        autoRunning = false;
        itemId = 0;
        mode = 0;
    }

    private static int        mode                    = -1;
    /**
     * Read by the worker loop on each pass, so clearing it from a menu callback or from clears
     * ends the loop after at most one more 100 ms sleep.
     */
    public static boolean     autoRunning             = false;
    private final boolean     resume;
    private final int         action;
    public static int         itemId                  = 0;

    static {
        Static.regClass(109);
        cinitclone();
    }

    public static void cinitclone() {
        mode = -1;
        autoRunning = false;
        itemId = 0;
    }
}
