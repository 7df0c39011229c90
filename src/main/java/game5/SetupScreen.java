/*
 * Holds a settings form for room, table, password and a two-way mode, and flips flags in
 * PetAutoRunner and AutoSellMenu. setMode dispatches on an id: 1 builds the form from the saved
 * values and shows it, and commandAction copies the fields back on save and returns to the main
 * screen. Id 0 flips autoFeedEnabled and starts a thread on run, which repeats
 * AutoSellMenu.runAutoSell while that flag holds.
 */
package game5;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class SetupScreen extends Thread implements CommandListener {
    /**
     * All fields are static, so every instance and thread shares one form, one pair of commands
     * and one set of saved values.
     */
    private static Form       setupForm;
    private static TextField  roomField;
    private static TextField  tableField;
    private static TextField  passwordField;
    private static Command    saveCommand;
    private static Command    cancelCommand;
    private static String     savedRoom;
    private static String     savedTable;
    private static String     savedPassword;
    private static ChoiceGroup modeChoice;
    /**
     * Remembered mode: 1 selects the first choice and 2 the second, while 0, left by clears,
     * preselects neither.
     */
    private static int         modeIndex;

    static {
        Static.regClass(136);
        cinitclone();
    }

    public static void cinitclone() {
        savedRoom     = "36";
        savedTable    = "10";
        savedPassword = "";
        modeIndex     = 1;
    }

    /**
     * Each construction replaces the shared commands, and commandAction compares by reference, so
     * a form shown with older commands would no longer match them.
     */
    public SetupScreen() {
        saveCommand    = new Command("L\u01b0u", Command.OK, 1);
        cancelCommand  = new Command("H\u1ee7y", Command.EXIT, 1);
    }

    public final void setMode(int commandId) {
        switch (commandId) {
            case 0:
                // Toggle the background loop and start a worker running it
                PetAutoRunner.autoFeedEnabled = !PetAutoRunner.autoFeedEnabled;
                // When the toggle turned the flag off, the new thread's loop sees false and ends
                // at once.
                new Thread(this).start();
                return;

            case 1:
                setupForm = new Form("C\u00e0i \u0111\u1eb7t");
                setupForm.append(modeChoice = new ChoiceGroup("\u2022 Ch\u1ebf \u0111\u1ed9:",
                        1, new String[]{"T\u00ecm b\u00e0n t\u1ef1 do", "C\u00e0i b\u00e0n s\u1eb5n"}, new Image[2]));
                // Room and table fields hold at most 3 digits, so a saved value longer than that
                // makes the TextField constructor throw IllegalArgumentException.
                setupForm.append(roomField     = new TextField("Ph\u00f2ng:", savedRoom,   3, TextField.NUMERIC));
                setupForm.append(tableField    = new TextField("B\u00e0n:", savedTable,  3, TextField.NUMERIC));
                setupForm.append(passwordField = new TextField("M\u1eadt kh\u1ea9u (c\u00f3 th\u1ec3 \u0111\u1ec3 tr\u1ed1ng):",
                        savedPassword, 500, TextField.ANY));

                ((Displayable) setupForm).addCommand(saveCommand);
                ((Displayable) setupForm).addCommand(cancelCommand);
                ((Displayable) setupForm).setCommandListener(this);

                // Maps mode 1 to entry 0 and mode 2 to entry 1; any other value keeps the group's
                // own default selection.
                if (modeIndex == 1) modeChoice.setSelectedIndex(0, true);
                if (modeIndex == 2) modeChoice.setSelectedIndex(1, true);

                Display.getDisplay(GameMidlet.midlet).setCurrent(setupForm);
                return;

            case 2:
                PetAutoRunner.autoFightEnabled     = true;
                AutoSellMenu.autoSellEnabled = false;
                return;

            case 3:
                PetAutoRunner.autoFightEnabled     = false;
                Controller.getInstance().perform(3, 0, 0);
                return;

            default:
                return;
        }
    }

    public final void run() {
        while (PetAutoRunner.autoFeedEnabled) {
            AutoSellMenu.runAutoSell();
            PetAutoRunner.sleepQuietly(100L);
        }
    }

    public final void commandAction(Command cmd, Displayable screen) {
        // Values are copied only when saving from the setup form, and cancel leaves the saved
        // values as they were, discarding edits.
        if (cmd == saveCommand && screen == setupForm) {
            savedRoom     = roomField.getString();
            savedTable    = tableField.getString();
            savedPassword = passwordField.getString();
            if (modeChoice.isSelected(0)) modeIndex = 1;
            if (modeChoice.isSelected(1)) modeIndex = 2;
        }
        if (cmd == cancelCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
        }
        // Checked without the screen test, so a save from any screen returns to the main screen
        // and shows the notice.
        if (cmd == saveCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
            PetAutoRunner.notifyMessage("\u0110\u00e3 l\u01b0u c\u00e0i \u0111\u1eb7t !");
        }
    }

    // Splits source at every delimiter; a trailing delimiter is appended first when missing
    public static String[] splitString(String source, String delimiter) {
        Vector parts = new Vector<String>();
        String remaining = source;
        // Example with ",": "a,b,,c" becomes "a,b,,c," and yields a, b, an empty part, then c; an
        // empty source gives one empty string.
        if (!remaining.endsWith(delimiter)) remaining = remaining + delimiter;
        int start = 0;
        int found = remaining.indexOf(delimiter);
        while (found != -1) {
            parts.addElement(remaining.substring(start, found));
            start = found + delimiter.length();
            found = remaining.indexOf(delimiter, start);
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Drops every static reference; before reuse, cinitclone restores the saved defaults and a new
     * instance recreates the commands.
     */
    public static void clears() {
        setupForm     = null;
        roomField     = null;
        tableField    = null;
        passwordField = null;
        saveCommand   = null;
        cancelCommand = null;
        savedRoom     = null;
        savedTable    = null;
        savedPassword = null;
        modeChoice    = null;
        modeIndex     = 0;
    }
}
