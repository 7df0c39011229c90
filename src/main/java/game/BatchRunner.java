package game;

import g.main.MainMenu;

public final class BatchRunner implements Runnable, Task {
    BatchRunner() {
    }

    @Override
    public final void run2() {
        new Thread(this).start();
    }

    @Override
    public final void run() {
        int input = ItemManager2.slot;
        int itemCount = ItemManager2.items.size();
        boolean healed = false;
        StringUtil.waitTicks(18 + 104, itemCount, 1);
        // Repeat until a pass leaves no item waiting for a response.
        while (true) {
            for (int i = 0; i < itemCount; i++) {
                Crop item;
                if ((item = (Crop) ItemManager2.items.elementAt(i)).barWidth < 100) {
                    ResponseWait.active = true;
                    ItemManager.getInstance().useItem(input, item.itemId, 18 + 104);
                    healed = true;
                }
            }
            if (!ResponseWait.active) {
                break;
            }
            boolean stillActive = ResponseWait.active;
            StringUtil.waitTicks(18 + 104, itemCount, 1);
        }

        if (healed) {
            MainMenu.showMessage(FarmStrings.healingMessages[0][4]);
        } else {
            MainMenu.showMessage(FarmStrings.healingMessages[0][5]);
        }
    }
}
