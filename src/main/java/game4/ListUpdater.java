package game4;

import game4.main.GameCore;

public final class ListUpdater implements Runnable, Task {

    ListUpdater() {}

    @Override
    public final void run4() {
        new Thread(this).start();
    }

    @Override
    public final void run() {
        int i = GameBoard.boardId;
        int j = GameBoard.creatures.size();
        boolean anyHealed = false;
        ThreadUtil.pause(122, j, 1);
        do {
            for (int k = 0; k < j; k++) {
                Creature creature;
                if ((creature = (Creature) GameBoard.creatures.elementAt(k)).hpPercent < 100) {
                    BusyFlags.busy = true;
                    MessageBus.getInstance()
                            .send(i, creature.id, 122);
                    anyHealed = true;
                }
            }

            if (!BusyFlags.busy) {
                break;
            }
            boolean stillBusy = BusyFlags.busy;
            ThreadUtil.pause(122, j, 1);
        } while (true);
        if (anyHealed) {
            GameCore.showAlert(Messages.medicineMessages[0][4]);
            return;
        } else {
            GameCore.showAlert(Messages.medicineMessages[0][5]);
            return;
        }
    }
}
