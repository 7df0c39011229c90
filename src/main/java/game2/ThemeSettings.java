/*
 * Holds seven colour palettes of nine entries each and keeps the chosen palette index as one int
 * in record 1 of a record store. The static block builds the palettes and reads any saved index.
 * Instances act as menu actions: action 0 lists the seven themes, actions 2 to 8 apply themes 0 to
 * 6, and applying a theme saves it and shows a dialog offering to quit. The colour getters read
 * the selected row.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public final class ThemeSettings implements Action
{
    /**
     * Menu code chosen at construction. 0 opens the list, 1 exits, and 2 to 8 pick a theme.
     */
    private int action;
    /**
     * Stays 0 when no record exists or loading fails.
     */
    private static int selectedTheme;
    /**
     * Rows are themes and columns are the colour roles read by the getters.
     */
    private static int[][] colors;
    /**
     * These stream and store fields are shared by the load in cinitclone and by saveTheme.
     */
    private static ByteArrayInputStream bais;
    private static DataInputStream dis;
    private static ByteArrayOutputStream baos;
    private static DataOutputStream dos;
    private static RecordStore record;
    
    static
    {
        Static.regClass(130);
        cinitclone();
    }
    
    public static void cinitclone() {
        ThemeSettings.colors = new int[][] { { 8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472 }, { 12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506 }, { 16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551 }, { 16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154 }, { 16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727 }, { 16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428 }, { 10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624 } };
        try {
            // The true flag creates the store if it is missing. The first record added gets id 1,
            // which is why id 1 is read here.
            ThemeSettings.record = lib.RecordStore.hpenRecordStore("GameHub_Avatar_Themes", true);
            // An empty store leaves selectedTheme at its default.
            if (ThemeSettings.record.getNumRecords() != 0) {
                ThemeSettings.bais = new ByteArrayInputStream(ThemeSettings.record.getRecord(1));
                ThemeSettings.selectedTheme = (ThemeSettings.dis = new DataInputStream(ThemeSettings.bais)).readInt();
                ThemeSettings.dis.close();
                ThemeSettings.bais.close();
            }
            ThemeSettings.record.closeRecordStore();
        }
        catch (Exception ex) {}
    }
    
    public ThemeSettings(final int action) {
        this.action = action;
    }
    
    /**
     * Each getter requires selectedTheme to be 0 to 6. A saved value outside that range makes
     * these calls throw.
     */
    public static int getColorPrimary() {
        return ThemeSettings.colors[ThemeSettings.selectedTheme][0];
    }
    
    public static int getColorSecondary() {
        return ThemeSettings.colors[ThemeSettings.selectedTheme][1];
    }
    
    public static int getColorAccent() {
        return ThemeSettings.colors[ThemeSettings.selectedTheme][2];
    }
    
    public static int getColorFrame() {
        return ThemeSettings.colors[ThemeSettings.selectedTheme][3];
    }
    
    public static int getColorBorder() {
        return ThemeSettings.colors[ThemeSettings.selectedTheme][5];
    }
    
    public static int getColorHighlight() {
        return ThemeSettings.colors[ThemeSettings.selectedTheme][6];
    }
    
    public static int getColorGlow() {
        return ThemeSettings.colors[ThemeSettings.selectedTheme][7];
    }
    
    public static int getColorShadow() {
        return ThemeSettings.colors[ThemeSettings.selectedTheme][8];
    }
    
    @Override
    public final void run3() {
        // Action n from 2 to 8 maps to theme n - 2; for example, action 5 applies theme 3.
        switch (this.action) {
            case 0: {
                final Vector vt = new Vector();
                vt.addElement(new MenuItem("M\u1eb7c \u0111\u1ecbnh", new ThemeSettings(2)));
                vt.addElement(new MenuItem("\u0110\u00eam \u0111en", new ThemeSettings(3)));
                vt.addElement(new MenuItem("Valentine", new ThemeSettings(4)));
                vt.addElement(new MenuItem("Chocolate", new ThemeSettings(5)));
                vt.addElement(new MenuItem("\u0110\u1ecf r\u1ef1c", new ThemeSettings(6)));
                vt.addElement(new MenuItem("Hoa v\u00e0ng", new ThemeSettings(7)));
                vt.addElement(new MenuItem("C\u1ecf xanh", new ThemeSettings(8)));
                ContextMenu.getInstance().show(vt, 1);
                return;
            }
            case 2: {
                applyTheme(0);
                return;
            }
            case 3: {
                applyTheme(1);
                return;
            }
            case 4: {
                applyTheme(2);
                return;
            }
            case 5: {
                applyTheme(3);
                return;
            }
            case 6: {
                applyTheme(4);
                return;
            }
            case 7: {
                applyTheme(5);
                return;
            }
            case 8: {
                applyTheme(6);
                return;
            }
            case 1: {
                GameMidlet.midlet.destroyApp(true);
                applyTheme(0);
                return;
            }
            default: {}
        }
    }
    
    /**
     * The index is stored and persisted before the message is built, so the getters return the new
     * colours right away, even though the dialog tells the user to exit the game to apply the
     * theme.
     */
    public static void applyTheme(final int index) {
        ThemeSettings.selectedTheme = index;
        saveTheme();
        // Only shown if the index is outside 0 to 6.
        String themeName = "Error Selected Theme!";
        switch (ThemeSettings.selectedTheme) {
            case 0: {
                themeName = "m\u1eb7c \u0111\u1ecbnh.";
                break;
            }
            case 1: {
                themeName = "\u0111\u00eam \u0111en.";
                break;
            }
            case 2: {
                themeName = "valentine y\u00eau th\u01b0\u01a1ng.";
                break;
            }
            case 3: {
                themeName = "chocolate ng\u1ecdt ng\u00e0o.";
                break;
            }
            case 4: {
                themeName = "\u0111\u1ecf r\u1ef1c ch\u00e1y.";
                break;
            }
            case 5: {
                themeName = "hoa v\u00e0ng.";
                break;
            }
            case 6: {
                themeName = "c\u1ecf xanh.";
                break;
            }
        }
        showMessage(new StringBuffer("\u0110\u00e3 \u0111\u1ed5i giao di\u1ec7n ").append(themeName).append("\n").append("B\u1ea1n c\u1ea7n tho\u00e1t game \u0111\u1ec3 \u00e1p d\u1ee5ng giao di\u1ec7n n\u00e0y.").toString());
    }
    
    public static void saveTheme() {
        try {
            ThemeSettings.baos = new ByteArrayOutputStream();
            (ThemeSettings.dos = new DataOutputStream(ThemeSettings.baos)).writeInt(ThemeSettings.selectedTheme);
            ThemeSettings.dos.flush();
            ThemeSettings.dos.close();
            ThemeSettings.baos.flush();
            ThemeSettings.record = lib.RecordStore.hpenRecordStore("GameHub_Avatar_Themes", true);
            final byte[] data = ThemeSettings.baos.toByteArray();
            ThemeSettings.baos.close();
            // The first save adds the record, which becomes id 1. Later saves overwrite record 1.
            if (ThemeSettings.record.getNumRecords() == 0) {
                ThemeSettings.record.addRecord(data, 0, data.length);
            }
            else {
                ThemeSettings.record.setRecord(1, data, 0, data.length);
            }
            ThemeSettings.record.closeRecordStore();
        }
        catch (Exception ex) {}
    }
    
    /**
     * The dialog carries one exit entry that runs AutoSettingsCommand(17).
     */
    public static void showMessage(final String message) {
        GameCore.dialog.show(message, new MenuItem("Tho\u00e1t game", new AutoSettingsCommand(17)), null);
    }
    
    /**
     * After this call, colors is null, so cinitclone must run again before any getter is used.
     */
    public static void clears() {
        ThemeSettings.selectedTheme = 0;
        ThemeSettings.colors = null;
        ThemeSettings.bais = null;
        ThemeSettings.dis = null;
        ThemeSettings.baos = null;
        ThemeSettings.dos = null;
        ThemeSettings.record = null;
    }
}
