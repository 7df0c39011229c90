package game3;

import game3.main.Game;
import game3.main.GameMidlet;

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

public final class ConfigForm implements CommandListener, ItemCommandListener, Showable {
    private Form settingsForm;
    public Form addTrollForm;
    private TextField accountField;
    private TextField levelField;
    private TextField delayField;
    public TextField nameField;
    public TextField valueField;
    private Command okCommand;
    private Command backCommand;
    private Command addCommand;
    public Display display;
    private Displayable previousScreen;

    public ConfigForm() {
        this.settingsForm = new Form(UiStrings.autoClickTexts[0]);
        this.addTrollForm = new Form(UiStrings.autoClickTexts[1]);
        this.accountField = new TextField(UiStrings.autoClickTexts[2], "", 10000, 0);
        this.levelField = new TextField(UiStrings.autoClickTexts[3], "100", 10, 2);
        this.delayField = new TextField(UiStrings.autoClickTexts[4], "35", 3, 2);
        this.nameField = new TextField(UiStrings.autoClickTexts[5], "", 3, 2);
        this.valueField = new TextField(UiStrings.autoClickTexts[6], "0", 100, 2);
        this.okCommand = new Command(UiStrings.autoClickTexts[7], 4, 0);
        this.backCommand = new Command(UiStrings.autoClickTexts[8], 3, 1);
        this.addCommand = new Command(UiStrings.autoClickTexts[9], 8, 2);
        this.display = Display.getDisplay(GameMidlet.midlet);
        this.settingsForm.setTicker(new Ticker("PortalSite.example"));
        this.settingsForm.append(this.accountField);
        this.settingsForm.append(this.levelField);
        this.settingsForm.append(this.delayField);
        this.settingsForm.append(UiStrings.autoClickTexts[10]);
        this.settingsForm.append(UiStrings.autoClickTexts[11]);
        this.settingsForm.append(UiStrings.autoClickTexts[12]);
        this.settingsForm.addCommand(this.okCommand);
        this.settingsForm.addCommand(this.backCommand);
        this.settingsForm.setCommandListener(this);
        this.accountField.addCommand(this.addCommand);
        this.accountField.setItemCommandListener(this);
        this.addTrollForm.append(this.nameField);
        this.addTrollForm.append(this.valueField);
        this.addTrollForm.append(UiStrings.autoClickTexts[13]);
        this.addTrollForm.addCommand(this.okCommand);
        this.addTrollForm.addCommand(this.backCommand);
        this.addTrollForm.setCommandListener(this);
        // Load the saved settings; an incomplete store is deleted
        try {
            RecordStore recordStore;
            if ((recordStore = lib.RecordStore.ipenRecordStore(UiStrings.autoClickTexts[16], false)) == null || recordStore.getNumRecords() < 3) {
                if (recordStore != null) {
                    recordStore.closeRecordStore();
                    lib.RecordStore.ieleteRecordStore(UiStrings.autoClickTexts[16]);
                }
                return;
            }
            byte[] accountBytes = recordStore.getRecord(1);
            byte[] levelBytes = recordStore.getRecord(2);
            byte[] delayBytes = recordStore.getRecord(3);
            this.accountField.setString(new String(accountBytes));
            this.levelField.setString(new String(levelBytes));
            this.delayField.setString(new String(delayBytes));
            recordStore.closeRecordStore();
        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    public final void show() {
        if (TimedRunner.running) {
            BaseCanvas.musicOn = false;
            (new TimedRunner(false)).show();
        }
        Game game = Game.instance;
        this.previousScreen = game;
        this.display.setCurrent(this.settingsForm);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (displayable == this.settingsForm) {
            if (command == this.okCommand) {
                String account = this.accountField.getString().trim();
                String level = this.levelField.getString().trim();
                String delay = this.delayField.getString().trim();
                if (account.equals("") || level.equals("") || delay.equals("")) {
                    this.display.setCurrent(new Alert(UiStrings.autoClickTexts[14], UiStrings.autoClickTexts[15], null, AlertType.ERROR));
                    return;
                }

                try {
                    BaseCanvas.menuKeyCode = Integer.parseInt(delay);
                } catch (NumberFormatException e) {
                    this.display.setCurrent(new Alert(UiStrings.autoClickTexts[14], UiStrings.autoClickTexts[15], null, AlertType.ERROR));
                    return;
                }

                try {
                    RecordStore recordStore;
                    if ((recordStore = lib.RecordStore.ipenRecordStore(UiStrings.autoClickTexts[16], true)).getNumRecords() <= 0) {
                        for (int i = 0; i < 3; ++i) {
                            recordStore.addRecord(new byte[1], 0, 1);
                        }
                    }

                    byte[] accountBytes = account.getBytes();
                    byte[] levelBytes = level.getBytes();
                    byte[] delayBytes = delay.getBytes();
                    recordStore.setRecord(1, accountBytes, 0, accountBytes.length);
                    recordStore.setRecord(2, levelBytes, 0, levelBytes.length);
                    recordStore.setRecord(3, delayBytes, 0, delayBytes.length);
                    recordStore.closeRecordStore();
                } catch (RecordStoreException e) {
                }

                this.display.setCurrent(this.previousScreen);
                Game.showAlert(UiStrings.autoClickTexts[17]);
            }

            if (command == this.backCommand) {
                this.display.setCurrent(this.previousScreen);
            }
        }

        if (displayable == this.addTrollForm) {
            if (command == this.okCommand) {
                String entry = this.nameField.getString().trim() + ":" + this.valueField.getString().trim();
                if (this.accountField.getString().trim().equals("")) {
                    this.accountField.setString(entry);
                } else {
                    this.accountField.setString(this.accountField.getString() + "," + entry);
                }

                this.display.setCurrent(this.settingsForm);
            }

            if (command == this.backCommand) {
                this.display.setCurrent(this.settingsForm);
            }
        }

    }

    public final void commandAction(Command command, Item item) {
        if (command == this.addCommand) {
            this.display.setCurrent(new PageScreen(this));
        }

    }
}
