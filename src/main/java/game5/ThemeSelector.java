/*
 * Theme picker and store for the chosen colour theme. The class init loads seven nine-colour
 * palettes and reads the saved theme index from a record store; the static getters return columns
 * of the current palette row. run5 either builds a menu of seven themes, each item holding a
 * ThemeSelector of mode 2 to 8, or applies one theme. Applying sets the index, writes it back to
 * the store and shows a message with a button to exit the game.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class ThemeSelector implements Action {

    private int mode;
    /**
     * Row of themePalettes used by every getter; it stays 0 when nothing was saved or reading
     * fails.
     */
    private static int themeIndex = 0;
    private static int[][] themePalettes;
    private static ByteArrayInputStream recordInput;
    private static DataInputStream recordDataIn;
    private static ByteArrayOutputStream recordOutput;
    private static DataOutputStream recordDataOut;
    private static RecordStore recordStore;

    static {
        Static.regClass(130);
        cinitclone();
    }

    public static void cinitclone() {
        // Seven rows, one per theme in menu order, each with nine colours read by column index in
        // the getters.
        themePalettes = new int[][]{{8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472}, {12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506}, {16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551}, {16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154}, {16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727}, {16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428}, {10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624}};
        try {
            recordStore = lib.RecordStore.kpenRecordStore("GameHub_Avatar_Themes", true);
            // The saved index is the first int of record 1; an empty store leaves the default in
            // place.
            if (recordStore.getNumRecords() != 0) {
                recordInput = new ByteArrayInputStream(recordStore.getRecord(1));
                recordDataIn = new DataInputStream(recordInput);
                themeIndex = recordDataIn.readInt();
                recordDataIn.close();
                recordInput.close();
            }
            recordStore.closeRecordStore();
        } catch (Exception exception) {
        }
    }

    public ThemeSelector(int mode) {
        this.mode = mode;
    }

    public static int getBackgroundColor() {
        return themePalettes[themeIndex][0];
    }

    public static int getBorderColor() {
        return themePalettes[themeIndex][1];
    }

    public static int getTextColor() {
        return themePalettes[themeIndex][2];
    }

    public static int getHighlightColor() {
        return themePalettes[themeIndex][3];
    }

    public static int getAccentColor() {
        return themePalettes[themeIndex][5];
    }

    public static int getShadowColor() {
        return themePalettes[themeIndex][6];
    }

    public static int getSelectColor() {
        return themePalettes[themeIndex][7];
    }

    public static int getFooterColor() {
        return themePalettes[themeIndex][8];
    }

    @Override
    public final void run5() {
        // Mode 0 builds the menu, mode 1 destroys the app before applying theme 0, and modes 2 to
        // 8 map to themes 0 to 6 in order.
        switch (this.mode) {
            case 0: {
                Vector<MenuItem> items = new Vector<MenuItem>();
                // Each item's action is a new ThemeSelector whose mode is the theme index plus 2.
                items.addElement(new MenuItem("Mặc định", new ThemeSelector(2)));
                items.addElement(new MenuItem("Đêm đen", new ThemeSelector(3)));
                items.addElement(new MenuItem("Valentine", new ThemeSelector(4)));
                items.addElement(new MenuItem("Chocolate", new ThemeSelector(5)));
                items.addElement(new MenuItem("Đỏ rực", new ThemeSelector(6)));
                items.addElement(new MenuItem("Hoa vàng", new ThemeSelector(7)));
                items.addElement(new MenuItem("Cỏ xanh", new ThemeSelector(8)));
                MenuManager.getInstance().showMenu(items, 1);
                break;
            }
            case 1: {
                GameMidlet.midlet.destroyApp(true);
                ThemeSelector.applyTheme(0);
                break;
            }
            case 2: {
                ThemeSelector.applyTheme(0);
                break;
            }
            case 3: {
                ThemeSelector.applyTheme(1);
                break;
            }
            case 4: {
                ThemeSelector.applyTheme(2);
                break;
            }
            case 5: {
                ThemeSelector.applyTheme(3);
                break;
            }
            case 6: {
                ThemeSelector.applyTheme(4);
                break;
            }
            case 7: {
                ThemeSelector.applyTheme(5);
                break;
            }
            case 8: {
                ThemeSelector.applyTheme(6);
                break;
            }
        }
    }

    /**
     * The index is saved before the message is built, so it persists even if the dialog fails to
     * show.
     */
    public static void applyTheme(int theme) {
        themeIndex = theme;
        ThemeSelector.saveTheme();
        // Kept only for an index outside 0 to 6.
        String str = "Error Selected Theme!";
        switch (themeIndex) {
            case 0: {
                str = "mặc định.";
                break;
            }
            case 1: {
                str = "đêm đen.";
                break;
            }
            case 2: {
                str = "valentine yêu thương.";
                break;
            }
            case 3: {
                str = "chocolate ngọt ngào.";
                break;
            }
            case 4: {
                str = "đỏ rực cháy.";
                break;
            }
            case 5: {
                str = "hoa vàng.";
                break;
            }
            case 6: {
                str = "cỏ xanh.";
            }
        }
        // The message holds the theme name; the confirm button's MenuActionHandler(17) is labelled
        // to exit the game.
        ThemeSelector.showMessage(new StringBuffer("Đã đổi giao diện ").append(str).append("\nBạn cần thoát game để áp dụng giao diện này.").toString());
    }

    /**
     * Serialises themeIndex as one big-endian int and stores it in record 1: added when the store
     * is empty, overwritten otherwise.
     */
    public static void saveTheme() {
        try {
            recordOutput = new ByteArrayOutputStream();
            recordDataOut = new DataOutputStream(recordOutput);
            recordDataOut.writeInt(themeIndex);
            recordDataOut.flush();
            recordDataOut.close();
            recordOutput.flush();
            recordStore = lib.RecordStore.kpenRecordStore("GameHub_Avatar_Themes", true);
            byte[] b = recordOutput.toByteArray();
            recordOutput.close();
            if (recordStore.getNumRecords() == 0) {
                recordStore.addRecord(b, 0, b.length);
            } else {
                recordStore.setRecord(1, b, 0, b.length);
            }
            recordStore.closeRecordStore();
        } catch (Exception exception) {
        }
    }

    public static void showMessage(String text) {
        GameEngine.dialogs.show(text, new MenuItem("Thoát game", new MenuActionHandler(17)), null);
    }

    /**
     * Resets the index and drops the palettes and stream fields; cinitclone must run again before
     * any colour getter is called.
     */
    public static void clears() {
        themeIndex = 0;
        themePalettes = null;
        recordInput = null;
        recordDataIn = null;
        recordOutput = null;
        recordDataOut = null;
        recordStore = null;
    }
}
