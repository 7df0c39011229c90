package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public final class SettingsScreen implements CommandListener, ItemCommandListener, Task {
   public Display display;
   private Displayable previous;
   private Form configForm = new Form(FarmStrings.autoClickStrings[0]);
   public Form addForm = new Form(FarmStrings.autoClickStrings[1]);
   private TextField listField = new TextField(FarmStrings.autoClickStrings[2], "", 10000, 0);
   private TextField intervalField = new TextField(FarmStrings.autoClickStrings[3], "100", 10, 2);
   private TextField countField = new TextField(FarmStrings.autoClickStrings[4], "35", 3, 2);
   public TextField nameField = new TextField(FarmStrings.autoClickStrings[5], "", 3, 2);
   public TextField delayField = new TextField(FarmStrings.autoClickStrings[6], "0", 100, 2);
   private Command saveCommand = new Command(FarmStrings.autoClickStrings[7], 4, 0);
   private Command backCommand = new Command(FarmStrings.autoClickStrings[8], 3, 1);
   private Command addEntryCommand = new Command(FarmStrings.autoClickStrings[9], 8, 2);

   public SettingsScreen() {
      this.display = Display.getDisplay(GameMidlet.midlet);
      this.configForm.setTicker(new Ticker("mobile-portal.example"));
      this.configForm.append(this.listField);
      this.configForm.append(this.intervalField);
      this.configForm.append(this.countField);
      this.configForm.append(FarmStrings.autoClickStrings[10]);
      this.configForm.append(FarmStrings.autoClickStrings[11]);
      this.configForm.append(FarmStrings.autoClickStrings[12]);
      this.configForm.addCommand(this.saveCommand);
      this.configForm.addCommand(this.backCommand);
      this.configForm.setCommandListener(this);
      this.listField.addCommand(this.addEntryCommand);
      this.listField.setItemCommandListener(this);
      this.addForm.append(this.nameField);
      this.addForm.append(this.delayField);
      this.addForm.append(FarmStrings.autoClickStrings[13]);
      this.addForm.addCommand(this.saveCommand);
      this.addForm.addCommand(this.backCommand);
      this.addForm.setCommandListener(this);

      try {
         RecordStore rs = lib.RecordStore.hpenRecordStore(FarmStrings.autoClickStrings[16], false);
         if (rs == null || rs.getNumRecords() < 3) {
            if (rs != null) {
               rs.closeRecordStore();
               lib.RecordStore.heleteRecordStore(FarmStrings.autoClickStrings[16]);
            }

            return;
         }

         byte[] listBytes = rs.getRecord(1);
         byte[] intervalBytes = rs.getRecord(2);
         byte[] countBytes = rs.getRecord(3);
         this.listField.setString(new String(listBytes));
         this.intervalField.setString(new String(intervalBytes));
         this.countField.setString(new String(countBytes));
         rs.closeRecordStore();
      } catch (NumberFormatException e) {
         return;
      } catch (RecordStoreException e) {
         return;
      }
   }

   public final void run3() {
      if (ScheduleRunner.running) {
         GameCanvas.soundOn = false;
         new ScheduleRunner(false).run3();
      }

      this.previous = GameCore.instance;
      this.display.setCurrent(this.configForm);
   }

   public final void commandAction(Command c, Displayable d) {
      if (d == this.configForm) {
         if (c == this.saveCommand) {
            String list = this.listField.getString().trim();
            String interval = this.intervalField.getString().trim();
            String count = this.countField.getString().trim();
            if (list.equals("") || interval.equals("") || count.equals("")) {
               this.display.setCurrent(new Alert(FarmStrings.autoClickStrings[14], FarmStrings.autoClickStrings[15], null, AlertType.ERROR));
               return;
            }

            try {
               GameCanvas.menuKey = Integer.parseInt(count);
            } catch (NumberFormatException e) {
               this.display.setCurrent(new Alert(FarmStrings.autoClickStrings[14], FarmStrings.autoClickStrings[15], null, AlertType.ERROR));
               return;
            }

            try {
               RecordStore store = lib.RecordStore.hpenRecordStore(FarmStrings.autoClickStrings[16], true);
               if (store.getNumRecords() <= 0) {
                  for (int i = 0; i < 3; i++) {
                     store.addRecord(new byte[1], 0, 1);
                  }
               }

               byte[] listBytes = list.getBytes();
               byte[] intervalBytes = interval.getBytes();
               byte[] countBytes = count.getBytes();
               store.setRecord(1, listBytes, 0, listBytes.length);
               store.setRecord(2, intervalBytes, 0, intervalBytes.length);
               store.setRecord(3, countBytes, 0, countBytes.length);
               store.closeRecordStore();
            } catch (RecordStoreException e) {
            }

            this.display.setCurrent(this.previous);
            GameCore.setStatus(FarmStrings.autoClickStrings[17]);
         }

         if (c == this.backCommand) {
            this.display.setCurrent(this.previous);
         }
      }

      if (d == this.addForm) {
         if (c == this.saveCommand) {
            String entry = this.nameField.getString().trim() + ":" + this.delayField.getString().trim();
            if (this.listField.getString().trim().equals("")) {
               this.listField.setString(entry);
            } else {
               this.listField.setString(this.listField.getString() + "," + entry);
            }

            this.display.setCurrent(this.configForm);
         }

         if (c == this.backCommand) {
            this.display.setCurrent(this.configForm);
         }
      }
   }

   public final void commandAction(Command c, Item i) {
      if (c == this.addEntryCommand) {
         this.display.setCurrent(new EntryEditor(this));
      }
   }
}
