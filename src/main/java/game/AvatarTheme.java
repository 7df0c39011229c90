/*
 * Keeps a persisted colour theme: a static table of seven nine-colour rows and the index of the
 * row in use. The index is read from a record store when the class initialises and written back
 * each time a theme is picked. Instances are menu actions whose mode chooses what run2 does: mode
 * 0 builds the theme menu, modes 2 to 8 pick rows 0 to 6, and mode 1 ends the app. The static
 * colour getters read the current row on every call.
 */
package game;

import g.main.GameMidlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public final class AvatarTheme implements Action {
    private int mode;
    /**
     * Row of themeColors in use. It is 0 unless a saved value is read, and saveTheme stores it as
     * the only int in record 1.
     */
    private static int  themeIndex;
    /**
     * Seven rows in the same order as the menu built by run2, each holding nine colour ints that
     * the getters index.
     */
    private static int[][] themeColors;
    private static ByteArrayInputStream recordInput;
    private static DataInputStream dataInput;
    private static ByteArrayOutputStream recordOutput;
    private static DataOutputStream dataOutput;
    private static RecordStore store;

    static {
        Static.regClass(130);
        cinitclone();
    }

    /**
     * Builds the colour table, then opens the theme store and, when it holds any record, reads the
     * saved index from record 1. Any exception is ignored, leaving themeIndex as it was.
     */
    public static void cinitclone(){
        themeColors = new int[][] {{8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472},
            {12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506}, // dem den
            {16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551}, // valentine
            {16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154}, // chocolate
            {16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727}, // do ruc
            {16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428}, // hoa vang
            {10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624} };
        try {
            store = lib.RecordStore.gpenRecordStore("GameHub_Avatar_Themes", true);
            if (store.getNumRecords() != 0) {
                recordInput = new ByteArrayInputStream(store.getRecord(1));
                dataInput = new DataInputStream(recordInput);
                // Only the first int of record 1 is read, which matches the single int that
                // saveTheme writes.
                themeIndex = dataInput.readInt();
                dataInput.close();
                recordInput.close();
            }
            store.closeRecordStore();
        }
        catch(Exception e) {}
    }
    public AvatarTheme(int mode)
    {
        this.mode = mode;
    }
    /**
     * Each getter indexes the current row directly, so a stored index outside 0..6 throws
     * ArrayIndexOutOfBoundsException. After clears the table is null until cinitclone runs again.
     */
    public static int getBorderColor(){ return themeColors[themeIndex][0]; }
    public static int getTextColor(){ return themeColors[themeIndex][1]; }
    public static int getHighlightColor(){ return themeColors[themeIndex][2]; }
    public static int getShadowColor(){ return themeColors[themeIndex][3]; }
    public static int getMenuColor(){ return themeColors[themeIndex][5]; }
    public static int getFrameColor(){ return themeColors[themeIndex][6]; }
    public static int getAccentColor(){ return themeColors[themeIndex][7]; }
    public static int getSelectedColor(){ return themeColors[themeIndex][8]; }
    public final void run2() {
        switch(mode){
            case 0:{
                // Mode 0 lists the seven themes in table order, each bound to an AvatarTheme whose
                // mode is its row index plus two, and hands the list to MenuManager.
                java.util.Vector items = new java.util.Vector();
                items.addElement(new MenuItem("Mặc định", new AvatarTheme(2)));
                items.addElement(new MenuItem("Đêm đen", new AvatarTheme(3)));
                items.addElement(new MenuItem("Valentine", new AvatarTheme(4)));
                items.addElement(new MenuItem("Chocolate", new AvatarTheme(5)));
                items.addElement(new MenuItem("Đỏ rực", new AvatarTheme(6)));
                items.addElement(new MenuItem("Hoa vàng", new AvatarTheme(7)));
                items.addElement(new MenuItem("Cỏ xanh", new AvatarTheme(8)));
                MenuManager.instance().show(items, 1);
                break;
            }
            case 1://exit
                GameMidlet.midlet.destroyApp(true);
                selectTheme(0);
                break;
            // Modes 2 through 8 map to rows 0 through 6; for example, mode 5 selects row 3.
            case 2:
                selectTheme(0);
                break;
            case 3:
                selectTheme(1);
                break;
            case 4:
                selectTheme(2);
                break;
            case 5:
                selectTheme(3);
                break;
            case 6:
                selectTheme(4);
                break;    
            case 7:
                selectTheme(5);
                break;  
            case 8:
                selectTheme(6);
                break;              
        }        
    }
    /**
     * The index is set and saved before the notice is built, so the choice is stored whatever the
     * dialog does. An index outside 0..6 is still saved, but the notice uses the fallback text.
     */
    public static void selectTheme(int index)
    {
        themeIndex = index;
        saveTheme();
        String themeName = "Error Selected Theme!";
        switch(themeIndex){
            case 0:
                themeName = "mặc định.";
                break;
            case 1:
                themeName = "đêm đen.";
                break;
            case 2:
                themeName = "valentine yêu thương.";
                break;
            case 3:
                themeName = "chocolate ngọt ngào.";
                break;
            case 4:
                themeName = "đỏ rực cháy.";
                break;
            case 5:
                themeName = "hoa vàng.";
                break;
            case 6:
                themeName = "cỏ xanh.";
                break;
        }        
        showNotice(new StringBuffer("Đã đổi giao diện ").append(themeName).append("\nBạn cần thoát game để áp dụng giao diện này.")
                .toString());
    }
    /**
     * Writes themeIndex as a single four-byte int. The record is added when the store is empty and
     * record 1 is overwritten otherwise, so cinitclone's read of record 1 finds it. Exceptions are
     * swallowed, so a failed save leaves the earlier stored value in place.
     */
    public static void saveTheme()
    {
        try {
            recordOutput = new ByteArrayOutputStream();
            dataOutput = new DataOutputStream(recordOutput);
            
            dataOutput.writeInt(themeIndex);

            dataOutput.flush();
            dataOutput.close();
            recordOutput.flush();
            store = lib.RecordStore.gpenRecordStore("GameHub_Avatar_Themes", true);
            // The bytes are taken after the data stream has been flushed and closed, so the whole
            // int is in the buffer.
            byte[] bytes = recordOutput.toByteArray();
            recordOutput.close();
            if (store.getNumRecords() == 0) {
                store.addRecord(bytes, 0, bytes.length);
            } else {
                store.setRecord(1, bytes, 0, bytes.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {}
    }
    /**
     * Shows the text in the main menu dialog with one item bound to MenuAction(17); the third
     * argument is null.
     */
    public static void showNotice(String info)
    {
        g.main.MainMenu.dialog.show(info,new MenuItem("Thoát game", new MenuAction(17)), null);          
    }
    /**
     * Resets the index to 0 and drops the colour table, the stream references and the store. The
     * getters fail until cinitclone rebuilds the table.
     */
    public static void clears(){
        themeIndex = 0;
        themeColors = null;
        recordInput = null;
        dataInput = null;
        recordOutput = null;
        dataOutput = null;
        store = null;
    }
}
