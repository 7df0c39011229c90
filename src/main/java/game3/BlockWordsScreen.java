/*
 * Keeps a chat block list as semicolon-separated text, loaded from record 1 of the "wvBlockChat"
 * record store with a built-in default as fallback, and split into blockedWordList. A fixed list
 * of suffixes sits beside it in blockedSuffixes. Each instance acts by the mode it was built with:
 * 0 shows a two-entry menu, 1 flips AutoPetThread.chatEnabled, 2 opens the edit form, and 3
 * triggers a game action. Saving the form writes the text back to record 1 and rebuilds the word
 * list. clears nulls all three statics, and cinitclone fills them again.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import lib.Form;

public final class BlockWordsScreen implements CommandListener, Showable {

    /**
     * Selects what show does: 0 builds the menu, 1 toggles chat blocking, 2 opens the editor, 3
     * runs a game action, and any other value does nothing.
     */
    private int mode;
    private Form screen;
    private TextField input;
    private Command saveCommand;
    private Command cancelCommand;
    /**
     * Raw text as last loaded or typed; blockedWordList is always derived from it with
     * splitString, so change both together.
     */
    private static String blockedWords;
    public static String[] blockedWordList;
    public static String[] blockedSuffixes;

    static {
        Static.regClass(3);
        // Registers the class, then fills the statics; cinitclone is public so the lists can be
        // rebuilt after clears.
        cinitclone();
    }

    public static void cinitclone() {
        BlockWordsScreen.blockedWords = BlockWordsScreen.loadBlockedWords("dkm;fuck;loz");
        BlockWordsScreen.blockedWordList = BlockWordsScreen.splitString(BlockWordsScreen.blockedWords, ";");
        BlockWordsScreen.blockedSuffixes = new String[] { ".com", ".vn", ".us", ".tk", ".wap", ".ru", ".com",
                ".biz", ".cn", ".in", ".net", ".org", ".info", ".pro", ".mobi", ".wen", ".kmx", ".xtgem", ".hexat",
                ".h2m", "*com", "*vn", "*us", "*tk", "*wap", "*ru", "*com", "*biz", "*cn", "*in", "*net", "*org",
                "*info", "*pro", "*mobi", "*wen", "*kmx", "*xtgem", "*hexat", "*h2m", "h\u1ea1ck" };
    }

    public BlockWordsScreen(final int mode) {
        // Each instance builds its own form, even for modes that never display it.
        this.screen = new Form("Ch\u1eb7n tin nh\u1eafn");
        this.mode = mode;
        // Prefilled with the current list text; 5000 is the field's maximum length and constraint
        // 0 allows any text.
        screen.append(input = new TextField("C\u00e1c t\u1eeb c\u1ea7n ch\u1eb7n:", blockedWords, 5000, 0));
        screen.append("\u2022 H\u01b0\u1edbng d\u1eabn: M\u1ed7i t\u1eeb mu\u1ed1n" + " ch\u1eb7n c\u00e1ch nhau b\u1edfi d\u1ea5u ch\u1ea5m ph\u1ea9y(;). C\u00f3 th\u1ec3 vi\u1ebft"
                + " t\u00ean ng\u01b0\u1eddi mu\u1ed1n ch\u1eb7n v\u00e0o, h\u1ec7 th\u1ed1ng s\u1ebd"
                + " ch\u1eb7n t\u1ea5t c\u1ea3 tin m\u00e0 ng\u01b0\u1eddi \u0111\u00f3"
                + " g\u1eedi.");
        // Command types 4 and 7 are the MIDP OK and EXIT types, both with priority 1.
        screen.addCommand(saveCommand = new Command("L\u01b0u", 4, 1));
        screen.addCommand(cancelCommand = new Command("H\u1ee7y", 7, 1));
        screen.setCommandListener(this);
    }

    public final void show() {
        switch (mode) {
            case 0: {
                final Vector vector;
                (vector = new Vector()).addElement(new MenuItem("Ch\u1eb7n: " + (AutoPetThread.chatEnabled ? "b\u1eadt" : "t\u1eaft"), new BlockWordsScreen(1)));
                vector.addElement(new MenuItem("T\u1eeb c\u1ea5m chat", new BlockWordsScreen(2)));
                MenuManager.getInstance().showMenu(vector, 2);
                break;
            }
            case 1: {
                // Only the flag changes here; the menu label is not refreshed until the menu is
                // built again.
                AutoPetThread.chatEnabled = !AutoPetThread.chatEnabled;
                break;
            }
            case 2: {
                Display.getDisplay(GameMidlet.instance).setCurrent(screen);
                break;
            }
            case 3: {
                GameActions.getInstance().perform(3, 0, 0);
                break;
            }
        }
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (command == saveCommand) {
            // The in-memory text and list are updated even when the store write below fails,
            // because the split runs outside the try.
            BlockWordsScreen.blockedWords = input.getString();
            try {
                RecordStore recordStore;
                final int numRecords;
                // The store is created if absent; with 0 records the loop adds exactly one empty
                // record, which becomes record 1 in a new store so setRecord(1) can succeed.
                if ((numRecords = (recordStore = lib.RecordStore.ipenRecordStore("wvBlockChat", true)).getNumRecords()) <= 0) {
                    final byte[] array;
                    array = new byte[0];
                    // make sure record 1 exists before overwriting it
                    for (int n = 0; n < 1 - numRecords; ++n) {
                        recordStore.addRecord(array, 0, 0);
                    }
                }
                // Stored as UTF-8 to match the decoding in loadBlockedWords.
                final byte[] bytes = BlockWordsScreen.blockedWords.getBytes("UTF-8");
                recordStore.setRecord(1, bytes, 0, bytes.length);
            } catch (Exception ex) {
            }
            BlockWordsScreen.blockedWordList = BlockWordsScreen.splitString(BlockWordsScreen.blockedWords, ";");
            // Both save and cancel return to Game.mainScreen.
            Display.getDisplay(GameMidlet.instance).setCurrent(Game.mainScreen);
        }
        if (command == cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(Game.mainScreen);
        }
    }

    /**
     * Appends the delimiter when it is missing so the last piece is captured, and keeps empty
     * pieces: "a;;b" becomes "a;;b;" and yields "a", "", "b". An empty input becomes ";" and
     * yields one empty string.
     */
    public static String[] splitString(final String s, final String s2) {
        final Vector vector = new Vector();
        String s3 = s;
        if (!s.endsWith(s2)) {
            s3 = String.valueOf(s) + s2;
        }
        for (int length = 0, indexOf = s3.indexOf(s2); indexOf != -1; indexOf = s3.indexOf(s2, length)) {
            vector.addElement(s3.substring(length, indexOf));
            length = indexOf + s2.length();
        }
        final String[] array = new String[vector.size()];
        vector.copyInto(array);
        return array;
    }

    public static String loadBlockedWords(final String s) {
        try {
            // Opening with create=true means a missing store is created empty, so getRecord(1)
            // then throws and the default is returned.
            return new String(lib.RecordStore.ipenRecordStore("wvBlockChat", true).getRecord(1), "UTF-8");
        } catch (Exception ex) {
            return s;
        }
    }

    public static void clears() {
        // After this, cinitclone must run before the lists are used again.
        BlockWordsScreen.blockedWords = null;
        BlockWordsScreen.blockedWordList = null;
        BlockWordsScreen.blockedSuffixes = null;
    }
}
