package game;

import g.main.MainMenu;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class AccountRotator implements Runnable, Task {
    private TimeSlot[] slots;
    private int sleepMs;
    private int index = 0;
    private long lastSwitch = 0L;
    private boolean enabled;
    public static boolean running = false;

    static {
        Static.regClass(108);
        cinitclone();
    }

    @Override
    public final void run2() {
        if (!this.enabled) {
            running = false;
            MainMenu.showStatus(FarmStrings.autoClickMessages[19]);
            return;
        }
        if (running) {
            return;
        }
        try {
            RecordStore rs;
            if ((rs = lib.RecordStore.gpenRecordStore(FarmStrings.autoClickMessages[16], false)) == null
                    || rs.getNumRecords() < 3) {
                reset();
                if (rs != null) {
                    rs.closeRecordStore();
                    lib.RecordStore.geleteRecordStore(FarmStrings.autoClickMessages[16]);
                }

                MainMenu.showMessage(FarmStrings.autoClickMessages[21]);
                return;
            }
            String accountsText = new String(rs.getRecord(1));
            String intervalText = new String(rs.getRecord(2));
            String[] accounts = StringUtil.split(accountsText, ",");
            this.slots = new TimeSlot[accounts.length];
            for (int i = 0; i < this.slots.length; i++) {
                String acct;
                if ((acct = accounts[i]).indexOf(":") == -1) {
                    reset();
                    MainMenu.showMessage(FarmStrings.autoClickMessages[20]);
                    rs.closeRecordStore();
                    return;
                }
                String[] slotTime = StringUtil.split(acct, ":");
                this.slots[i] = new TimeSlot(Integer.parseInt(slotTime[0]), Long
                    .parseLong(slotTime[1]) * 1000L);
            }
            this.sleepMs = Math.abs(Integer.parseInt(intervalText));
            rs.closeRecordStore();
        } catch (NumberFormatException nfe) {
            reset();
            MainMenu.showMessage(FarmStrings.autoClickMessages[21]);
            return;
        } catch (RecordStoreException rse) {
            reset();
            MainMenu.showMessage(FarmStrings.autoClickMessages[22]);
            return;
        }
        new Thread(this).start();
    }

    public AccountRotator(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        running = true;
        MainMenu.showStatus(FarmStrings.autoClickMessages[23]);
        while (running) {
            if (System.currentTimeMillis() - this.lastSwitch >= this.slots[this.index].periodMs) {
                MainMenu.instance.keyDown(this.slots[this.index].slot);
                MainMenu.instance.keyUp(this.slots[this.index].slot);
                this.lastSwitch = System.currentTimeMillis();
                this.index += 1;
                this.index %= this.slots.length;
            }
            StringUtil.sleep(this.sleepMs);
        }
    }

    private void reset() {
        this.enabled = false;
        running = false;
        BaseCanvas.paused = false;
    }

    public static void cinitclone() {
        running = false;
    }

    public static void clears() {
        running = false;
    }
}
