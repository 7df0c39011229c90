package game;

import g.main.GameMidlet;
import g.main.MainMenu;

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

public final class TrollSettingsScreen implements CommandListener, ItemCommandListener, Task {
    public Display display;
    private Displayable previous;
    private Form mainForm = new Form(FarmStrings.autoClickMessages[0]);
    public Form editForm = new Form(FarmStrings.autoClickMessages[1]);
    private TextField accountsField = new TextField(
        FarmStrings.autoClickMessages[2], "", 10000, TextField.ANY);
    private TextField levelField = new TextField(FarmStrings.autoClickMessages[3], "100", 10,
        TextField.NUMERIC);
    private TextField delayField = new TextField(FarmStrings.autoClickMessages[4], "35", 3,
        TextField.NUMERIC);
    public TextField nameField = new TextField(FarmStrings.autoClickMessages[5], "", 3,
        TextField.NUMERIC);
    public TextField valueField = new TextField(FarmStrings.autoClickMessages[6], "0", 100,
        TextField.NUMERIC);
    private Command okCommand = new Command(FarmStrings.autoClickMessages[7], Command.OK, 0);
    private Command backCommand = new Command(FarmStrings.autoClickMessages[8], Command.CANCEL, 1);
    private Command editCommand = new Command(FarmStrings.autoClickMessages[9], Command.ITEM, 2);

    @Override
    public final void run2() {
        if (AccountRotator.running) {
            BaseCanvas.paused = false;
            new AccountRotator(false).run2();
        }
        previous = MainMenu.instance;
        display.setCurrent(mainForm);
    }

    public TrollSettingsScreen() {
        RecordStore rs;
        this.display = Display.getDisplay(GameMidlet.midlet);
        this.mainForm.setTicker(new Ticker("mod-portal.example"));
        this.mainForm.append(this.accountsField);
        this.mainForm.append(this.levelField);
        this.mainForm.append(this.delayField);
        this.mainForm.append(FarmStrings.autoClickMessages[10]);
        this.mainForm.append(FarmStrings.autoClickMessages[11]);
        this.mainForm.append(FarmStrings.autoClickMessages[12]);
        this.mainForm.addCommand(this.okCommand);
        this.mainForm.addCommand(this.backCommand);
        this.mainForm.setCommandListener(this);
        this.accountsField.addCommand(this.editCommand);
        this.accountsField.setItemCommandListener(this);
        this.editForm.append(this.nameField);
        this.editForm.append(this.valueField);
        this.editForm.append(FarmStrings.autoClickMessages[13]);
        this.editForm.addCommand(this.okCommand);
        this.editForm.addCommand(this.backCommand);
        this.editForm.setCommandListener(this);
        // Load the saved settings; an incomplete store is deleted.
        try {
            if ((rs = lib.RecordStore.gpenRecordStore(FarmStrings.autoClickMessages[16], false)) != null
                    && rs.getNumRecords() >= 3) {
                byte[] rec1 = rs
                    .getRecord(1);
                byte[] rec2 = rs.getRecord(2);
                byte[] rec3 = rs.getRecord(3);
                this.accountsField.setString(new String(rec1));
                this.levelField.setString(new String(rec2));
                this.delayField.setString(new String(rec3));
                rs.closeRecordStore();
            } else {
                if (rs != null) {
                    rs.closeRecordStore();
                    lib.RecordStore.geleteRecordStore(FarmStrings.autoClickMessages[16]);
                }

            }

        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    @Override
    public final void commandAction(Command cmd, Displayable displayable) {
        RecordStore rs = null;
        if (displayable == this.mainForm) {
            if (cmd == this.okCommand) {
                String accounts = this.accountsField.getString().trim();
                String level = this.levelField.getString().trim();
                String delay = this.delayField.getString().trim();
                if ((accounts.equals("")) || (level.equals("")) || (delay.equals(""))) {
                    this.display.setCurrent(new Alert(FarmStrings.autoClickMessages[14],
                        FarmStrings.autoClickMessages[15], null, AlertType.ERROR));
                    return;
                }
                try {
                    BaseCanvas.menuKeyCode = Integer.parseInt(delay);
                } catch (NumberFormatException e) {
                    this.display.setCurrent(new Alert(FarmStrings.autoClickMessages[14],
                        FarmStrings.autoClickMessages[15], null, AlertType.ERROR));
                    return;
                }
                try {
                    if ((rs = lib.RecordStore.gpenRecordStore(FarmStrings.autoClickMessages[16], true))
                            .getNumRecords() <= 0) {
                        for (int i = 0; i < 3; i++) {
                            rs.addRecord(new byte[1], 0, 1);
                        }
                    }
                    byte[] accountsBytes = accounts.getBytes();
                    byte[] levelBytes = level.getBytes();
                    byte[] delayBytes = delay.getBytes();
                    rs.setRecord(1, accountsBytes, 0, accountsBytes.length);
                    rs.setRecord(2, levelBytes, 0, levelBytes.length);
                    rs.setRecord(3, delayBytes, 0, delayBytes.length);
                    rs.closeRecordStore();
                } catch (RecordStoreException e) {
                }
                this.display.setCurrent(this.previous);
                MainMenu.showMessage(FarmStrings.autoClickMessages[17]);
            }
            if (cmd == this.backCommand) {
                this.display.setCurrent(this.previous);
            }
        }
        if (displayable == this.editForm) {
            if (cmd == this.okCommand) {
                String str = this.nameField.getString().trim() + ":"
                    + this.valueField.getString().trim();
                if (this.accountsField.getString().trim().equals("")) {
                    this.accountsField.setString(str);
                } else {
                    this.accountsField.setString(this.accountsField
                        .getString() + "," + str);
                }
                this.display.setCurrent(this.mainForm);
            }
            if (cmd == this.backCommand) {
                this.display.setCurrent(this.mainForm);
            }
        }
    }

    @Override
    public final void commandAction(Command cmd, Item item) {
        if (cmd == this.editCommand) {
            this.display.setCurrent(new EntryEditor(this));
        }
    }
}
