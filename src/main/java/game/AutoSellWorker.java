package game;

import g.main.MainMenu;

import java.util.Vector;

public final class AutoSellWorker implements Runnable, Action {
    private final int typeFilter;
    private static boolean running;

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
    }

    public AutoSellWorker(int n) {
        this.typeFilter = n;
    }

    /**
     * The running flag is only set once the thread starts, inside run().
     */
    @Override
	public final void run2() {
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    @Override
	public final void run() {
        Crop crop;
        running = true;
        int selected = ItemManager2.currentMenu;
        Vector<Crop> toSell = new Vector<Crop>();
        for (int i = 0; i < ItemManager2.sprites.size(); ++i) {
            crop = (Crop)ItemManager2.sprites.elementAt(i);
            // Only types 56 and 58 are considered. A filter of -1 accepts both, and any other
            // value must match the type.
            if (crop.typeId != 58 && crop.typeId != 56 || this.typeFilter != crop.typeId && this.typeFilter != -1) continue;
            // With minutes = 5, a crop needs elapsed > 300 to be sellable.
            if (crop.elapsed <= ItemRenderer.getInfo(crop.typeId).minutes * 60) {
                crop.bubble = new SpeechBubble(25, Messages.sellMessages[3], (byte)0);
                crop.bubble.setPosition(crop.posX, crop.posY - 45);
                continue;
            }
            if (crop.barWidth < 95) {
                crop.bubble = new SpeechBubble(25, Messages.sellMessages[4], (byte)0);
                crop.bubble.setPosition(crop.posX, crop.posY - 45);
                continue;
            }
            toSell.addElement(crop);
            crop.bubble = new SpeechBubble(25, Messages.sellMessages[5], (byte)0);
            crop.bubble.setPosition(crop.posX, crop.posY - 45);
        }
        if (!toSell.isEmpty()) {
            for (int i = 0; i < toSell.size(); ++i) {
                crop = (Crop)toSell.elementAt(i);
                // Set before each request. The wait loop below ends only when this is cleared
                // elsewhere or the timeout hits.
                SellFlags.busy = true;
                ItemManager.getInstance().sellItem(selected, (byte)crop.targetId);
            }
            if (SellFlags.busy) {
                long l = System.currentTimeMillis();
                while (SellFlags.busy) {
                    StringUtil.pause(10);
                    // After 20 seconds it gives up, resets both flags and offers a retry with the
                    // same filter.
                    if (System.currentTimeMillis() - l < 20000L) continue;
                    running = false;
                    SellFlags.busy = false;
                    Dialog.show(Messages.dialogButtons[2], Messages.copyMessages[1], new AutoSellWorker(this.typeFilter));
                    return;
                }
                if (selected > 0) {
                    new MainMenuBuilder().run2();
                }
            }
        } else {
            MainMenu.showText(Messages.sellMessages[6]);
        }
        running = false;
    }

    public static void clears() {
        running = false;
    }
}
