/*
 * Keeps the bot's table settings (mode, room, table, password) in static fields, edits them
 * through a form and switches automation flags. handleAction dispatches menu choices: toggling
 * pause starts a thread whose run loops auto-sell while paused, and choice 1 builds a form
 * prefilled from the saved values. commandAction copies the form back on save. The static
 * initializer registers the class and loads defaults; clears nulls all state and sets mode to 0,
 * and the constructor recreates the two commands.
 */
package game;

import g.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class SettingsScreen extends Thread implements CommandListener {
   private static Form settingsForm;
   private static TextField roomField;
   private static TextField tableField;
   private static TextField passwordField;
   private static Command saveCommand;
   private static Command cancelCommand;
   private static String room;
   private static String table;
   private static String password;
   private static ChoiceGroup modeGroup;
   // 1 = free table search, 2 = preset table
   private static int mode;

   /**
    * The commands are static, so each new instance replaces them, and commandAction compares by
    * identity against the pair created last.
    */
   public SettingsScreen() {
      saveCommand = new Command("L\u01b0u", 4, 1);
      cancelCommand = new Command("H\u1ee7y", 7, 1);
   }

   public final void handleAction(int command) {
      switch (command) {
         case 0:
            // A new thread starts on every toggle; if paused is now false its run loop exits at
            // once, otherwise it keeps auto-selling until unpaused.
            PetAutoBot.paused = !PetAutoBot.paused;
            (new Thread(this)).start();
            break;
         case 1:
            // The form and its fields are rebuilt on each call; room and table are numeric fields
            // of at most 3 characters, and the password takes any text up to 500.
            settingsForm = new Form("C\u00e0i \u0111\u1eb7t");
            settingsForm.append(modeGroup = new ChoiceGroup("\u2022 Ch\u1ebf \u0111\u1ed9:", 1, new String[]{"T\u00ecm b\u00e0n t\u1ef1 do", "C\u00e0i b\u00e0n s\u1eb5n"}, new Image[2]));
            settingsForm.append(roomField = new TextField("Ph\u00f2ng:", room, 3, 2));
            settingsForm.append(tableField = new TextField("B\u00e0n:", table, 3, 2));
            settingsForm.append(passwordField = new TextField("M\u1eadt kh\u1ea9u (c\u00f3 th\u1ec3 \u0111\u1ec3 tr\u1ed1ng):", password, 500, 0));
            ((Displayable)settingsForm).addCommand(saveCommand);
            ((Displayable)settingsForm).addCommand(cancelCommand);
            ((Displayable)settingsForm).setCommandListener(this);
            // Mode 1 selects the first option and mode 2 the second; mode 0, left by clears, keeps
            // the group's default selection.
            if (mode == 1) {
               modeGroup.setSelectedIndex(0, true);
            }

            if (mode == 2) {
               modeGroup.setSelectedIndex(1, true);
            }

            Display.getDisplay(GameMidlet.midlet).setCurrent(settingsForm);
            break;
         case 2:
            // Turning the bot on also switches auto-sell off.
            PetAutoBot.autoEnabled = true;
            AutoSell.autoEnabled = false;
            break;
         case 3:
            PetAutoBot.autoEnabled = false;
            GameEngine.getInstance().sendCommand(3, 0, 0);
            break;
         default:
            break;
      }

   }

   public final void run() {
      // Polls every 100 ms, so clearing paused ends the loop after at most one sleep plus one
      // auto-sell pass.
      while(PetAutoBot.paused) {
         AutoSell.runAutoSell();
         PetAutoBot.sleepSafe(100L);
      }

   }

   public final void commandAction(Command c, Displayable d) {
      // Values are stored only when save comes from the settings form; save and cancel both return
      // to the main form afterwards.
      if (c == saveCommand && d == settingsForm) {
         room = roomField.getString();
         table = tableField.getString();
         password = passwordField.getString();
         if (modeGroup.isSelected(0)) {
            mode = 1;
         }

         if (modeGroup.isSelected(1)) {
            mode = 2;
         }
      }

      if (c == cancelCommand) {
         Display.getDisplay(GameMidlet.midlet).setCurrent(g.main.MainMenu.mainForm);
      }

      if (c == saveCommand) {
         Display.getDisplay(GameMidlet.midlet).setCurrent(g.main.MainMenu.mainForm);
         PetAutoBot.sendMessage("\u0110\u00e3 l\u01b0u c\u00e0i \u0111\u1eb7t !");
      }

   }

   // Splits text at each separator; a trailing separator is appended first if missing.
   public static String[] splitString(String text, String splitText) {
      Vector pieces = new Vector();
      // Example: "a,b" with "," becomes "a,b," and yields {"a","b"}; "a,,b" keeps the empty middle
      // piece, and "a," yields just {"a"} with no trailing empty piece.
      if (!text.endsWith(splitText)) {
         text = new StringBuffer(String.valueOf(text)).append(splitText).toString();
      }

      int begin = 0;

      for(int end = text.indexOf(splitText); end != -1; end = text.indexOf(splitText, begin)) {
         pieces.addElement(text.substring(begin, end));
         // Skips the whole separator, so multi-character separators work.
         begin = end + splitText.length();
      }

      String[] result = new String[pieces.size()];
      pieces.copyInto(result);
      return result;
   }

   public static void cinitclone() {
      // Defaults are room 36, table 10, an empty password and mode 1, the free table search.
      room = "36";
      table = "10";
      password = "";
      mode = 1;
   }

   public static void clears() {
      settingsForm = null;
      roomField = null;
      tableField = null;
      passwordField = null;
      saveCommand = null;
      cancelCommand = null;
      room = null;
      table = null;
      password = null;
      modeGroup = null;
      mode = 0;
   }

   static {
      // Registers the class and then loads defaults, so saved values exist before any form is
      // built.
      Static.regClass(136);
      cinitclone();
   }
}
