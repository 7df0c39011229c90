package game6;

import game6.main.GameMain;

public final class BulkSender implements Runnable, Job {
    BulkSender() {
    }

    public final void run6() {
        new Thread(this).start();
    }

    public final void run() {
        int targetId = ConfigStore.targetId;
        int cmd = 122;
        int size = ConfigStore.pets.size();
        boolean gui = false;
        ThreadUtil.requestAndWait(122, size, 1);
        Pet pet;
        do {
            for (int i = 0; i < size; i++) {
                pet = (Pet) ConfigStore.pets.elementAt(i);
                if (pet.percent >= 100) continue;
                PendingFlags.treatPending = true;
                NetworkSender.getInstance().send(targetId, pet.id, 122);
                gui = true;
            }

            if (!PendingFlags.treatPending) break;
            boolean pending = PendingFlags.treatPending;
            ThreadUtil.requestAndWait(cmd, size, 1);
        } while (true);
        if (gui)
            GameMain.showToast(StringTable.treatActions[0][4]);
        else
            GameMain.showToast(StringTable.treatActions[0][5]);
    }
}
