/*
 * Handles four numbered options: one toggles a flag and starts a polling thread, one opens a
 * settings form for room, table, password and mode, and two switch auto-feed on or off. Form
 * values live in static fields, so they persist between openings, and commandAction copies edits
 * back only on save. The run loop calls AutoSellManager.update every 100 ms while
 * PetBotThread.autoHealEnabled stays true. split is a standalone string helper, and clears drops
 * all static state.
 */
package game4;

import j.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class TableSetup extends Thread implements CommandListener {

    private static Form settingsForm;
    private static TextField roomField;
    private static TextField tableField;
    private static TextField passwordField;
    private static Command saveCommand;
    private static Command cancelCommand;
    private static String roomValue;
    private static String tableValue;
    private static String passwordValue;
    private static ChoiceGroup modeGroup;
    /**
     * 1 means the free table search choice and 2 the preset table choice; it changes only when the
     * form is saved.
     */
    private static int modeIndex;

    static {
        Static.regClass(136);
        // Sets the defaults: room 36, table 10 and mode 1.
        cinitclone();
    }

    public static void cinitclone() {
        roomValue = "36";
        tableValue = "10";
        passwordValue = "";
        modeIndex = 1;
    }

    /**
     * Each construction replaces the static commands, and commandAction matches by identity
     * against the latest pair.
     */
    public TableSetup() {
        saveCommand = new Command("Lưu", 4, 1);
        cancelCommand = new Command("Hủy", 7, 1);
    }

    public final void handleCommand(int option) {
        switch (option) {
            case 0: {
                PetBotThread.autoHealEnabled = !PetBotThread.autoHealEnabled;
                // A thread starts on every press; if the toggle just turned the flag off, that
                // thread finds it false and exits at once.
                new Thread(this).start();
                return;
            }

            case 1: {
                settingsForm = new Form("Cài đặt");
                // Type 1 is an exclusive choice, and the Image array holds only nulls, so neither
                // choice has an icon.
                settingsForm.append(modeGroup = new ChoiceGroup("\u2022 Chế độ:", 1, new String[]{
                    "Tìm bàn tự do", "Cài bàn sẵn"
                }, new Image[2]));
                // Constraint 2 is numeric with a maximum of 3, so room and table accept up to
                // three digits; the password field allows any text up to 500 characters.
                settingsForm.append(roomField = new TextField("Phòng:", roomValue, 3, 2));
                settingsForm.append(tableField = new TextField("Bàn:", tableValue, 3, 2));
                settingsForm.append(passwordField = new TextField("Mật khẩu (có thể để trống):", passwordValue, 500, 0));
                settingsForm.addCommand(saveCommand);
                settingsForm.addCommand(cancelCommand);
                settingsForm.setCommandListener(this);
                // After clears, modeIndex is 0 and matches neither branch, leaving the group's
                // default selection.
                if (modeIndex == 1)
                    modeGroup.setSelectedIndex(0, true);
                if (modeIndex == 2)
                    modeGroup.setSelectedIndex(1, true);
                Display.getDisplay(GameMidlet.instance).setCurrent(settingsForm);
                return;
            }

            case 2: {
                // Turning auto-feed on also stops auto-selling, while option 3 turns it off and
                // sends action 3.
                PetBotThread.autoFeedEnabled = true;
                AutoSellManager.autoSellActive = false;
                return;
            }

            case 3: {
                PetBotThread.autoFeedEnabled = false;
                RequestManager.getInstance().sendAction(3, 0, 0);
                return;
            }
        }
    }

    // Keeps polling while the toggle from option 0 stays on
    public final void run() {
        while (PetBotThread.autoHealEnabled) {
            AutoSellManager.update();
            // The flag is rechecked only between updates, so stopping takes up to one update plus
            // 100 ms.
            PetBotThread.sleepQuietly(100L);
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Values are copied only when save comes from the current form; any save still returns to
        // the main screen and posts the message.
        if (command == saveCommand && displayable == settingsForm) {
            roomValue = roomField.getString();
            tableValue = tableField.getString();
            passwordValue = passwordField.getString();
            if (modeGroup.isSelected(0))
                modeIndex = 1;
            if (modeGroup.isSelected(1))
                modeIndex = 2;
        }
        // Cancel leaves the static values as they were before the form opened.
        if (command == cancelCommand)
            Display.getDisplay(GameMidlet.instance).setCurrent(j.main.MainCanvas.screen);
        if (command == saveCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(j.main.MainCanvas.screen);
            PetBotThread.postMessage("Đã lưu cài đặt !");
        }
    }

    // Splits text at every occurrence of separator; a trailing separator is implied
    public static String[] split(String text, String separator) {
        // Example: "a,b" with "," becomes "a,b," and yields "a" and "b"; "a,,b" yields "a", "" and
        // "b"; an empty text yields one empty string.
        Vector parts = new Vector();
        if (!text.endsWith(separator))
            text = new StringBuffer(String.valueOf(text)).append(separator).toString();
        int start = 0;
        for (int index = text.indexOf(separator); index != -1; index = text.indexOf(separator, start)) {
            parts.addElement(text.substring(start, index));
            // Skipping the full separator length lets multi-character separators work.
            start = index + separator.length();
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Releases all static references; the defaults come back only if cinitclone runs again.
     */
    public static void clears() {
        settingsForm = null;
        roomField = null;
        tableField = null;
        passwordField = null;
        saveCommand = null;
        cancelCommand = null;
        roomValue = null;
        tableValue = null;
        passwordValue = null;
        modeGroup = null;
        modeIndex = 0;
    }
}
