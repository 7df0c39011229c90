package game4;

import game4.main.GameCore;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class ScheduleRunner implements Runnable, Task {
    private long lastSwitchTime;
    private int slotIndex;
    private Slot[] slots;
    private int delayMs;
    private boolean enabled;
    public static boolean running;

    static {
        Static.regClass(108);
        cinitclone();
    }

    public ScheduleRunner(boolean flag) {
        this.lastSwitchTime = 0L;
        this.slotIndex = 0;
        this.enabled = flag;
    }

    private void reset() {
        this.enabled = false;
        running = false;
        BaseGameCanvas.muted = false;
    }

    @Override
    public final void run4() {
        if (!this.enabled) {
            running = false;
            GameCore.status(Messages.autoClickStrings[19]);
            return;
        }
        if (running) {
            return;
        }
        try {
            RecordStore recordStore = null;
            if ((recordStore = lib.RecordStore.jpenRecordStore(Messages.autoClickStrings[16], false)) == null
                    || recordStore.getNumRecords() < 3) {
                reset();
                if (recordStore != null) {
                    recordStore.closeRecordStore();
                    lib.RecordStore.jeleteRecordStore(Messages.autoClickStrings[16]);
                }
                GameCore.showAlert(Messages.autoClickStrings[21]);
                return;
            }
            String s = new String(recordStore.getRecord(1));
            String s1 = new String(recordStore.getRecord(2));
            String[] as = ThreadUtil.split(s, ",");
            this.slots = new Slot[as.length];
            for (int i = 0; i < this.slots.length; i++) {
                String s2 = as[i];
                if (s2.indexOf(":") == -1) {
                    reset();
                    GameCore.showAlert(Messages.autoClickStrings[20]);
                    recordStore.closeRecordStore();
                    return;
                }
                String[] as1 = ThreadUtil.split(s2, ":");
                this.slots[i] =
                        new Slot(Integer.parseInt(as1[0]), Long.parseLong(as1[1]) * 1000L);
            }
            this.delayMs = Math.abs(Integer.parseInt(s1));
            recordStore.closeRecordStore();
        } catch (NumberFormatException e) {
            reset();
            GameCore.showAlert(Messages.autoClickStrings[21]);
            return;
        } catch (RecordStoreException e) {
            reset();
            GameCore.showAlert(Messages.autoClickStrings[22]);
            return;
        }
        new Thread(this).start();
    }

    @Override
    public final void run() {
        running = true;
        GameCore.status(Messages.autoClickStrings[23]);
        while (running) {
            if (System.currentTimeMillis() - this.lastSwitchTime
                    >= this.slots[this.slotIndex].durationMs) {
                GameCore.instance.playTone(this.slots[this.slotIndex].zone);
                GameCore.instance.stopTone(this.slots[this.slotIndex].zone);
                this.lastSwitchTime = System.currentTimeMillis();
                this.slotIndex++;
                this.slotIndex %= this.slots.length;
            }
            ThreadUtil.sleep(this.delayMs);
        }
    }

    public static void cinitclone() {
        running = false;
    }

    public static void clears() {
        running = false;
    }
}
