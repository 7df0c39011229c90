package game2;

import game2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class MenuAction implements Action {
    private final int mode;

    public static boolean isEnabled;
    public static int saveLimit;
    public static int maxLevel;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public MenuAction(int paramInt) {
        this.mode = paramInt;
    }

    @Override
    public final void run3() {
        switch (mode) {
            case 1:
                isEnabled = true;
                return;
            case 2:
                isEnabled = false;
                StatsTracker.active = false;
                return;
            case 3:
                StatsTracker.count = 0;
                StatsTracker.failCount = 0;
                StatsTracker.active = false;
                return;
            case 4:
                ActionSender.getInstance().sendPet(GameMidlet.settings.petId);
                ApiConfig.getInstance().reload();
                return;
            default:
                break;
        }

        Vector vector = new Vector();
        vector.addElement(new MenuItem("NPC Lái Buôn", new MenuCommandAction(2)));
        vector.addElement(new MenuItem("NPC Thần Tài", new MenuCommandAction(3)));
        vector.addElement(new MenuItem(Strings.sendPetLabel, new MenuAction(4)));
        ContextMenu.getInstance().show(vector, 2);
    }

    public static void cinitclone() {
        isEnabled = false;
        saveLimit = 500;
        maxLevel = 1000;
        try {
            RecordStore store;
            if ((store = lib.RecordStore.hpenRecordStore(FarmStrings.diamondStrings[13], false)) != null) {
                byte[] limitRecord = store.getRecord(1);
                byte[] levelRecord = store.getRecord(2);
                saveLimit = Integer.parseInt(new String(limitRecord));
                maxLevel = Integer.parseInt(new String(levelRecord));
                store.closeRecordStore();
            }
            return;
        } catch (NumberFormatException e) {
            return;
        } catch (RecordStoreException e) {
            return;
        }
    }

    public static void clears() {
        isEnabled = false;
        saveLimit = 0;
        maxLevel = 0;
    }
}
