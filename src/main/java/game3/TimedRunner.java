package game3;

import game3.main.Game;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class TimedRunner implements Runnable, Showable {
    static {
        Static.regClass(108);
        cinitclone();
    }

    private long lastSwitchTime = 0L;

    private TimedEntry[] timedEntries;

    private int cycleCount;

    private int entryIndex = 0;

    public static boolean running;

    private boolean enabled;

    public TimedRunner(boolean enabled) {
        this.enabled = enabled;
    }

    private void disable() {
        enabled = false;
        running = false;
        BaseCanvas.musicOn = false;
    }

    public final void show() {
        if (!enabled) {
            running = false;
            Game.showStatus(UiStrings.autoClickTexts[19]);
            return;
        }

        if (running) return;

        // Record 1 holds comma-separated "id:seconds" entries, record 2 the pause per loop
        try {
            RecordStore recordStore;
            if ((recordStore = lib.RecordStore.ipenRecordStore(UiStrings.autoClickTexts[16], false)) == null || recordStore.getNumRecords() < 3) {
                disable();

                if (recordStore != null) {
                    recordStore.closeRecordStore();
                    lib.RecordStore.ieleteRecordStore(UiStrings.autoClickTexts[16]);
                }

                Game.showAlert(UiStrings.autoClickTexts[21]);
                return;
            }

            String entriesText = new String(recordStore.getRecord(1));
            String countText = new String(recordStore.getRecord(2));
            String[] entries = StringUtil.split(entriesText, ",");
            timedEntries = new TimedEntry[entries.length];

            for (int i = 0; i < timedEntries.length; ++i) {
                String entry;
                if ((entry = entries[i]).indexOf(":") == -1) {
                    disable();
                    Game.showAlert(UiStrings.autoClickTexts[20]);
                    recordStore.closeRecordStore();
                    return;
                }

                String[] parts = StringUtil.split(entry, ":");
                timedEntries[i] = new TimedEntry(Integer.parseInt(parts[0]), Long.parseLong(parts[1]) * 1000L);
            }

            cycleCount = Math.abs(Integer.parseInt(countText));
            recordStore.closeRecordStore();
        } catch (NumberFormatException e) {
            disable();
            Game.showAlert(UiStrings.autoClickTexts[21]);
            return;
        } catch (RecordStoreException e) {
            disable();
            Game.showAlert(UiStrings.autoClickTexts[22]);
            return;
        }

        (new Thread(this)).start();
    }

    public final void run() {
        running = true;
        Game.showStatus(UiStrings.autoClickTexts[23]);

        while (running) {
            if (System.currentTimeMillis() - lastSwitchTime >= timedEntries[entryIndex].intervalMillis) {
                Game.instance.sendAction(timedEntries[entryIndex].id);
                Game.instance.sendUpdate(timedEntries[entryIndex].id);
                lastSwitchTime = System.currentTimeMillis();
                ++entryIndex;
                entryIndex %= timedEntries.length;
            }

            StringUtil.pause(cycleCount);
        }

    }

    public static void cinitclone() {
        running = false;
    }

    public static void clears() {
        running = false;
    }
}
