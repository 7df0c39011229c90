package game6;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game6.main.GameMain;

public final class TimedRotator implements Runnable, Job {
    private TimedStep[] entries;
    private int index;
    private boolean enabled;
    private int interval;
    private long lastTick;
    public static boolean running;

    static {
        Static.regClass(108);
        initStatics();
    }

    {
        lastTick = 0;
        index = 0;
    }

    public TimedRotator(boolean enabled) {
        this.enabled = enabled;
    }

    private void reset() {
        this.enabled = false;
        TimedRotator.running = false;
        BaseCanvas.soundMuted = false;
    }

    public final void run6() {
        RecordStore store;
        String entry;
        if (!this.enabled) {
            running = false;
            GameMain.showStatus(StringTable.autoClickTexts[19]);
            return;
        }
        if (running) {
            return;
        }
        // Load the "id:seconds" entries and the interval from the saved settings
        try {
            if ((store = lib.RecordStore.lpenRecordStore(StringTable.autoClickTexts[16], false)) == null || store.getNumRecords() < 3) {
                this.reset();
                if (store != null) {
                    store.closeRecordStore();
                    lib.RecordStore.leleteRecordStore(StringTable.autoClickTexts[16]);
                }
                GameMain.showToast(StringTable.autoClickTexts[21]);
                return;
            }
            String entriesText = new String(store.getRecord(1));
            String intervalText = new String(store.getRecord(2));
            String[] entriesFromString = ThreadUtil.split(entriesText, ",");
            this.entries = new TimedStep[entriesFromString.length];
            for (int n = 0; n < this.entries.length; n++) {
                entry = entriesFromString[n];
                if (entry.indexOf(":") == -1) {
                    this.reset();
                    GameMain.showToast(StringTable.autoClickTexts[20]);
                    store.closeRecordStore();
                    return;
                }
                String[] entryComponents = ThreadUtil.split(entry, ":");
                this.entries[n] = new TimedStep(Integer.parseInt(entryComponents[0]), Long.parseLong(entryComponents[1]) * 1000);
            }
            this.interval = Math.abs(Integer.parseInt(intervalText));
            store.closeRecordStore();
        } catch (NumberFormatException ignored) {
            this.reset();
            GameMain.showToast(StringTable.autoClickTexts[21]);
            return;
        } catch (RecordStoreException ignored) {
            this.reset();
            GameMain.showToast(StringTable.autoClickTexts[22]);
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        GameMain.showStatus(StringTable.autoClickTexts[23]);
        while (running) {
            if (System.currentTimeMillis() - this.lastTick >= this.entries[this.index].period) {
                GameMain.instance.selectTarget(this.entries[this.index].delay);
                GameMain.instance.attackTarget(this.entries[this.index].delay);
                this.lastTick = System.currentTimeMillis();
                this.index++;
                this.index %= this.entries.length;
            }
            ThreadUtil.sleep(this.interval);
        }
    }

    public static void initStatics() {
        running = false;
    }

    public static void clears() {
        running = false;
    }
}
