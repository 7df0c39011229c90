/*
 * Keeps auto-play settings in static state and reacts to menu actions: toggling a background loop,
 * opening a form to edit room, table, password and mode, and switching an auto-pet flag.
 * handleMenuAction case 1 builds the form with this object as its listener, and commandAction
 * copies the edited values back into the statics on save. run drives GameLoop.tick while the feed
 * flag stays set; clears wipes the statics and cinitclone reloads their defaults.
 */
package game3;

import i.main.Game;
import i.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class SettingsForm2
extends Thread
implements CommandListener {

    private static Form settingsForm;
    private static TextField roomField;
    private static TextField tableField;
    private static TextField passwordField;
    private static Command saveCommand;
    private static Command cancelCommand;
    private static String roomName;
    private static String tableName;
    private static String password;
    private static ChoiceGroup modeGroup;
    /**
     * Mode 1 selects the first choice and mode 2 the second; 0 occurs only after clears, and then
     * neither index is set explicitly.
     */
    private static int mode;

    public SettingsForm2() {
        // The commands are static and replaced by each new instance, and commandAction matches
        // them by identity; in MIDP type 4 is OK and 7 is EXIT.
        saveCommand = new Command("Lưu", 4, 1);
        cancelCommand = new Command("Hủy", 7, 1);
    }

    public final void handleMenuAction(int action) {
        switch (action) {
            case 0: {
                // Each toggle starts a new thread; when the flag was just turned off, run sees it
                // false and returns at once.
                AutoPetThread.autoFeed = !AutoPetThread.autoFeed;
                new Thread(this).start();
                break;
            }
            case 1: {
                settingsForm = new Form("Cài đặt");
                settingsForm.append(modeGroup = new ChoiceGroup("• Chế độ:", 1, new String[]{"Tìm bàn tự do", "Cài bàn sẵn"}, new Image[2]));
                // Constraint 2 is NUMERIC with at most 3 characters; the password field uses 0,
                // ANY, with up to 500.
                settingsForm.append(roomField = new TextField("Phòng:", roomName, 3, 2));
                settingsForm.append(tableField = new TextField("Bàn:", tableName, 3, 2));
                settingsForm.append(passwordField = new TextField("Mật khẩu (có thể để trống):", password, 500, 0));
                settingsForm.addCommand(saveCommand);
                settingsForm.addCommand(cancelCommand);
                settingsForm.setCommandListener(this);
                if (mode == 1) {
                    modeGroup.setSelectedIndex(0, true);
                }
                if (mode == 2) {
                    modeGroup.setSelectedIndex(1, true);
                }
                Display.getDisplay(GameMidlet.midlet).setCurrent(settingsForm);
                break;
            }
            case 3: {
                AutoPetThread.autoPet = false;
                ScreenManager.getInstance().navigate(3, 0, 0);
                break;
            }
            case 2: {
                AutoPetThread.autoPet = true;
                GameLoop.active = false;
            }
        }
    }

    public final void run() {
        // Checks the flag every 100 ms, so the loop ends within about one tick after the flag is
        // cleared.
        while (AutoPetThread.autoFeed) {
            GameLoop.tick();
            AutoPetThread.sleepQuietly(100L);
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Values are stored only when save comes from the settings form; both commands return to
        // the main screen.
        if (command == saveCommand && displayable == settingsForm) {
            roomName = roomField.getString();
            tableName = tableField.getString();
            password = passwordField.getString();
            if (modeGroup.isSelected(0)) {
                mode = 1;
            }
            if (modeGroup.isSelected(1)) {
                mode = 2;
            }
        }
        if (command == cancelCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainScreen);
        }
        if (command == saveCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainScreen);
            AutoPetThread.showMessage("Đã lưu cài đặt !");
        }
    }

    // Splits text on the delimiter; a trailing delimiter is appended first so the last part is kept.
    public static String[] split(String text, String delimiter) {
        Vector vector = new Vector();
        if (!text.endsWith(delimiter)) {
            text = new StringBuffer(String.valueOf(text)).append(delimiter).toString();
        }
        int start = 0;
        int index = text.indexOf(delimiter);
        while (index != -1) {
            // For "36,10" and ",", the text becomes "36,10,", and matches at 2 and 5 give "36" and
            // "10"; "a,,b" yields "a", "" and "b".
            vector.addElement(text.substring(start, index));
            start = index + delimiter.length();
            index = text.indexOf(delimiter, start);
        }
        String[] parts = new String[vector.size()];
        vector.copyInto(parts);
        return parts;
    }

    public static void clears() {
        settingsForm = null;
        roomField = null;
        tableField = null;
        passwordField = null;
        saveCommand = null;
        cancelCommand = null;
        roomName = null;
        tableName = null;
        password = null;
        modeGroup = null;
        // After this, both commands stay null until a new instance is built, and cinitclone
        // restores the text defaults.
        mode = 0;
    }

    static {
        Static.regClass(136);
        SettingsForm2.cinitclone();
    }

    /**
     * Defaults used to fill the form: room 36, table 10, empty password, first mode.
     */
    public static void cinitclone() {
        SettingsForm2.roomName = "36";
        SettingsForm2.tableName = "10";
        SettingsForm2.password = "";
        SettingsForm2.mode = 1;
    }
}
