package game4;

import game4.main.GameMidlet;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SettingsAction implements Task {
    private final int kind;
    public static boolean enabled;
    public static int limit;
    public static int cooldown;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public SettingsAction(int kind) {
        this.kind = kind;
    }

    public final void run4() {
        Vector vector;
        switch(this.kind) {
            case 1:
                enabled = true;
                break;
            case 2:
                enabled = false;
                MessageTracker.active = false;
                break;
            case 3:
                MessageTracker.count = 0;
                MessageTracker.total = 0;
                MessageTracker.active = false;
                break;
            case 4:
                AccountManager.getInstance().setAccount(GameMidlet.instance.playerId);
                EntityManager.getInstance().refresh();
                break;
            default:
                (vector = new Vector()).addElement(new MenuItem("NPC Lái Buôn", new MenuActionTask2(2)));
                vector.addElement(new MenuItem("NPC Thần Tài", new MenuActionTask2(3)));
                vector.addElement(new MenuItem(Labels.accountOption, new SettingsAction(4)));
                MenuDisplay.getInstance().show(vector, 2);
        }

    }

    public static void cinitclone() {
        enabled = false;
        limit = 500;
        cooldown = 1000;

        try {
            RecordStore  jpenRecordStore;
            if((jpenRecordStore = lib.RecordStore.jpenRecordStore(
                    UiStrings.diamondStrings[13], false)) != null) {
                byte[] limitData = jpenRecordStore.getRecord(1);
                byte[] cooldownData = jpenRecordStore.getRecord(2);
                limit = Integer.parseInt(new String(limitData));
                cooldown = Integer.parseInt(new String(cooldownData));
                jpenRecordStore.closeRecordStore();
            }
        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    public static void clears() {
        enabled = false;
        limit = 0;
        cooldown = 0;
    }
}
