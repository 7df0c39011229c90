/*
 * Drives a repeating shop purchase on its own thread. show takes one of three paths: it offers to
 * stop a running loop, lists two modes when modeIndex is -1, or records the mode and starts the
 * thread. The static fields autoRunning, autoMode and itemCount are shared by every instance, so
 * the stop action built in show ends a loop that another instance started.
 */
package game3;

import game3.main.Main;

import java.util.Vector;

public final class AutoBuyAction implements Runnable, Showable {
    private final boolean persistent;
    private final int modeIndex;

    public static boolean autoRunning;
    public static int itemCount;

	static {
		Static.regClass(109);
		cinitclone();
	}

    /**
     * Called from the static initializer; -1 leaves autoMode outside 0 to 10, so modeName returns
     * the error message until a mode is set.
     */
    public static void cinitclone()
    {
        autoMode = -1;
        autoRunning = false;
        itemCount = 0;
    }

    public AutoBuyAction(boolean persistent, int modeIndex)
    {
        this.persistent = persistent;
        this.modeIndex = modeIndex;
    }

    /**
     * Modes 0 to 8 map to descriptions 2 to 10, and modes 9 and 10 map to descriptions 0 and 1;
     * for example, mode 7 gives shopItemDescriptions[9].
     */
    private static String modeName()
    {
        String label;
        switch (autoMode)
        {
            case 0:
                label = ShopTexts.shopItemDescriptions[2];
                break;
            case 1:
                label = ShopTexts.shopItemDescriptions[3];
                break;
            case 2:
                label = ShopTexts.shopItemDescriptions[4];
                break;
            case 3:
                label = ShopTexts.shopItemDescriptions[5];
                break;
            case 4:
                label = ShopTexts.shopItemDescriptions[6];
                break;
            case 5:
                label = ShopTexts.shopItemDescriptions[7];
                break;
            case 6:
                label = ShopTexts.shopItemDescriptions[8];
                break;
            case 7:
                label = ShopTexts.shopItemDescriptions[9];
                break;
            case 8:
                label = ShopTexts.shopItemDescriptions[10];
                break;
            case 9:
                label = ShopTexts.shopItemDescriptions[0];
                break;
            case 10:
                label = ShopTexts.shopItemDescriptions[1];
                break;
            default:
                label = ShopTexts.errorMessage;
                break;
        }
        return label;
    }

    public void show()
    {
        // The non-persistent stop action clears the shared flag, so the loop exits at its next
        // check; its modeIndex of -1 then leads on to the mode menu.
        if (!persistent)
        {
            autoRunning = false;
        }
        if (autoRunning)
        {
            Prefs.confirm("Dừng", "Đang auto " + modeName()
                    + "\nBạn có muốn dừng lại không?",
                    new AutoBuyAction(false, -1));
        }
        else if (modeIndex == -1)
        {
            Vector menu = new Vector();
            menu.addElement(new MenuItem(ShopTexts.shopItemNames[9],
                    new AutoBuyAction(true, 7)));
            menu.addElement(new MenuItem(ShopTexts.shopItemNames[10],
                    new AutoBuyAction(true, 8)));
            MenuManager.instance().show(menu, 2);
        }
        else
        {
            // autoMode is set before the thread starts so that modeName in run reports this mode.
            autoMode = modeIndex;
            new Thread(this).start();
        }
    }

    public void run()
    {
        Main.showStatus("Bắt đầu " + modeName()
                + "\nNếu bạn thoát khỏi khu mua sắm, auto sẽ dừng");
        autoRunning = true;
        while (autoRunning)
        {
            // Leaving screen 23 clears the flag, and the buy call below still runs once in that
            // same pass.
            if (Board.screenId != 23)
            {
                autoRunning = false;
            }
            // Buys itemCount items with this instance's modeIndex, not the shared autoMode, and
            // pauses 100 ms between requests.
            ShopClient.instance().buy(itemCount, 0, modeIndex);
            AutoPetThread.sleepQuietly(100L);
        }
    }

    private static int autoMode;

    public static void clears()
    {
        autoRunning = false;
        itemCount = 0;
        autoMode = 0;
    }
}
