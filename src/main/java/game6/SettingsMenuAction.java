package game6;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game6.main.GameMidlet;

// Menu actions: NPC shortcut menu, mute toggles and limits loaded from the record store
public final class SettingsMenuAction implements Action {
    private final int mode;

    static {
        Static.regClass(81);
        loadSettings();
    }

    public SettingsMenuAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void run6() {
        switch (mode) {
            case 1:
                muted = true;
                return;

            case 2:
                muted = false;
                MessageMonitor.blocked = false;
                return;

            case 3:
                MessageMonitor.firstCount = 0;
                MessageMonitor.secondCount = 0;
                MessageMonitor.blocked = false;
                return;

            case 4:
                ItemSelector.getInstance().selectItem(GameMidlet.settings.itemId);
                NetUtil.getInstance().reconnect();
                return;

            default:
                Vector menu = new Vector();
                menu.addElement(new MenuItem("NPC L\u00e1i Bu\u00f4n", new MenuSelectAction(2)));
                menu.addElement(new MenuItem("NPC Th\u1ea7n T\u00e0i", new MenuSelectAction(3)));
                menu.addElement(new MenuItem(Strings.npcLabel, new SettingsMenuAction(4)));
                MenuRouter.getInstance().showMenu(menu, 2);
                return;
        }
    }

    public static boolean muted;
    public static int maxSlots;
    public static int maxTotal;

    public static void loadSettings() {
        muted = false;
        maxSlots = 0x1F4; // 500
        maxTotal = 0x3E8; // 1000

        try {
            RecordStore rs = lib.RecordStore.lpenRecordStore(Messages.diamondTexts[13], false);
            if (rs != null) {
                byte[] data1 = rs.getRecord(1);
                byte[] data2 = rs.getRecord(2);
                maxSlots = Integer.parseInt(new String(data1));
                maxTotal = Integer.parseInt(new String(data2));
                rs.closeRecordStore();
            }
        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    public static void resetSettings() {
        muted = false;
        maxSlots = 0;
        maxTotal = 0;
    }
}
