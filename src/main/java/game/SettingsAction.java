package game;

import g.main.GameMidlet;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// Action that manages settings
public final class SettingsAction implements Task {
    private final int actionId;

    // Settings values
    public static boolean enabled;
    public static int shortDelay;
    public static int longDelay;

    static {
        Static.regClass(0x51);
        cinitclone();
    }

    public SettingsAction(int action) {
        actionId = action;
    }

    public void run2() {
        switch (actionId) {
            case 1: // Enable
                enabled = true;
                break;
            case 2: // Disable
                enabled = false;
                ThrottleTimer.flagged = false;
                break;
            case 3:
                ThrottleTimer.pressCount = 0;  // Reset slot press count
                ThrottleTimer.altCount = 0;    // Reset alt press count
                ThrottleTimer.flagged = false;
                break;
            case 4: // Apply
                GameClient.getInstance().setTarget(GameMidlet.currentState.targetId);
                ActionHandler.getInstance().apply();
                break;
            default: // Show settings menu
                Vector items = new Vector();
                items.addElement(new MenuItem("NPC Lái Buôn", new MenuAction2(2)));
                items.addElement(new MenuItem("NPC Thần Tài", new MenuAction2(3)));
                items.addElement(new MenuItem(ActionIds.settings, new SettingsAction(4)));
                MenuManager.getInstance().showMenu(items, 2);
                break;
        }
    }

    public static void cinitclone() {
        enabled = false;
        shortDelay = 500;
        longDelay = 1000;

        // Load settings from record store
        try {
            RecordStore store;
            if ((store = lib.RecordStore.gpenRecordStore(FarmStrings.diamondMenuLabels[13], false)) != null) {
                byte[] shortData = store.getRecord(1);
                byte[] longData = store.getRecord(2);
                shortDelay = Integer.parseInt(new String(shortData));
                longDelay = Integer.parseInt(new String(longData));
                store.closeRecordStore();
            }
        } catch (NumberFormatException e) {
        } catch (RecordStoreException rse) {
        }
    }

    public static void clears() {
        enabled = false;
        shortDelay = 0;
        longDelay = 0;
    }
}
