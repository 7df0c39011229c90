package game5;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game5.main.GameEngine;

/**
 * Background task that presses and releases a stored sequence of keys, each after its own delay.
 */
public final class AutoSwitchTask implements Runnable, Action {

    private TimedEntry[] entries;
    private int interval;
    private long lastSwitchTime;
    private int index;
    private boolean enabled;
    public static boolean running;

    static {
        Static.regClass(108);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
    }

    public AutoSwitchTask(boolean enabled) {
        this.lastSwitchTime = 0L;
        this.index = 0;
        this.enabled = enabled;
    }

    private void disable() {
        this.enabled = false;
        running = false;
        GameCanvasBase.muted = false;
    }

    @Override
    public final void run5() {
        if (!this.enabled) {
            running = false;
            GameEngine.showStatus(Messages.autoClickTexts[19]);
            return;
        }
        if (!running) {
            try {
                RecordStore rs = lib.RecordStore.kpenRecordStore(Messages.autoClickTexts[16], false);
                if (rs == null || rs.getNumRecords() < 3) {
                    this.disable();
                    if (rs != null) {
                        rs.closeRecordStore();
                        lib.RecordStore.keleteRecordStore(Messages.autoClickTexts[16]);
                    }
                    GameEngine.showAlert(Messages.autoClickTexts[21]);
                    return;
                }
                final byte[] bytes = rs.getRecord(1);
                final byte[] bytes2 = rs.getRecord(2);
                final String[] list = GameLoop.split(new String(bytes),
                        ",");
                this.entries = new TimedEntry[list.length];
                for (int i = 0; i < this.entries.length; ++i) {
                    final String key = list[i];
                    if (key.indexOf(":") == -1) {
                        this.disable();
                        GameEngine.showAlert(Messages.autoClickTexts[20]);
                        rs.closeRecordStore();
                        return;
                    }
                    final String[] tokens = GameLoop.split(key,
                            ":");
                    this.entries[i] = new TimedEntry(Integer.parseInt(tokens[0]),
                            Long.parseLong(tokens[1]) * 1000L);
                }
                this.interval = Math.abs(Integer.parseInt(new String(bytes2)));
                rs.closeRecordStore();
            } catch (NumberFormatException ex2) {
                this.disable();
                GameEngine.showAlert(Messages.autoClickTexts[21]);
                return;
            } catch (RecordStoreException ex) {
                this.disable();
                GameEngine.showAlert(Messages.autoClickTexts[22]);
                return;
            }
            new Thread(this).start();
        }
    }

    public final void run() {
        running = true;
        GameEngine.showStatus(Messages.autoClickTexts[23]);
        while (running) {
            if (System.currentTimeMillis() - this.lastSwitchTime >= this.entries[this.index].delayMillis) {
                GameEngine.mainScreen.pressKey(this.entries[this.index].id);
                GameEngine.mainScreen.releaseKey(this.entries[this.index].id);
                this.lastSwitchTime = System.currentTimeMillis();
                ++this.index;
                this.index %= this.entries.length;
            }
            GameLoop.sleep(this.interval);
        }
    }

    public static void clears() {
        running = false;
    }
}
