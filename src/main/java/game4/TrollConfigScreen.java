package game4;

import game4.main.GameCore;
import game4.main.GameMidlet;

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

public final class TrollConfigScreen
        implements CommandListener, ItemCommandListener, Task {

    public Display display = Display.getDisplay(GameMidlet.midlet);
    private Displayable previousScreen;
    private Form mainForm = new Form(Messages.autoClickStrings[0]);
    public Form addForm = new Form(Messages.autoClickStrings[1]);
    private TextField codeField = new TextField(Messages.autoClickStrings[2], "", 10000, 0);
    private TextField levelField = new TextField(Messages.autoClickStrings[3], "100", 10, 2);
    private TextField speedField = new TextField(Messages.autoClickStrings[4], "35", 3, 2);
    public TextField hostField = new TextField(Messages.autoClickStrings[5], "", 3, 2);
    public TextField portField = new TextField(Messages.autoClickStrings[6], "0", 100, 2);
    private Command saveCommand = new Command(Messages.autoClickStrings[7], 4, 0);
    private Command backCommand = new Command(Messages.autoClickStrings[8], 3, 1);
    private Command addItemCommand = new Command(Messages.autoClickStrings[9], 8, 2);

    public TrollConfigScreen() {
        this.mainForm.setTicker(new Ticker("GameHub.Pro"));
        this.mainForm.append(this.codeField);
        this.mainForm.append(this.levelField);
        this.mainForm.append(this.speedField);
        this.mainForm.append(Messages.autoClickStrings[10]);
        this.mainForm.append(Messages.autoClickStrings[11]);
        this.mainForm.append(Messages.autoClickStrings[12]);
        this.mainForm.addCommand(this.saveCommand);
        this.mainForm.addCommand(this.backCommand);
        this.mainForm.setCommandListener(this);
        this.codeField.addCommand(this.addItemCommand);
        this.codeField.setItemCommandListener(this);
        this.addForm.append(this.hostField);
        this.addForm.append(this.portField);
        this.addForm.append(Messages.autoClickStrings[13]);
        this.addForm.addCommand(this.saveCommand);
        this.addForm.addCommand(this.backCommand);
        this.addForm.setCommandListener(this);
        try {
            RecordStore recordStore;
            if ((recordStore =
                            lib.RecordStore.jpenRecordStore(
                                    Messages.autoClickStrings[16], false))
                            == null
                    || recordStore.getNumRecords() < 3) {
                if (recordStore != null) {
                    recordStore.closeRecordStore();
                    lib.RecordStore.jeleteRecordStore(Messages.autoClickStrings[16]);
                    return;
                }
                return;
            }
            byte[] codeBytes = recordStore.getRecord(1);
            byte[] levelBytes = recordStore.getRecord(2);
            byte[] speedBytes = recordStore.getRecord(3);
            this.codeField.setString(new String(codeBytes));
            this.levelField.setString(new String(levelBytes));
            this.speedField.setString(new String(speedBytes));
            recordStore.closeRecordStore();
        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    @Override
    public final void run4() {
        if (ScheduleRunner.running) {
            BaseGameCanvas.muted = false;
            new ScheduleRunner(false).run4();
        }
        this.previousScreen = GameCore.instance;
        this.display.setCurrent(this.mainForm);
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (displayable == this.mainForm) {
            if (command == this.saveCommand) {
                String s = this.codeField.getString().trim();
                String s1 = this.levelField.getString().trim();
                String s2 = this.speedField.getString().trim();
                if (s.equals("") || s1.equals("") || s2.equals("")) {
                    this.display.setCurrent(
                            new Alert(
                                    Messages.autoClickStrings[14],
                                    Messages.autoClickStrings[15],
                                    null,
                                    AlertType.ERROR));
                    return;
                }
                try {
                    BaseGameCanvas.menuKey = Integer.parseInt(s2);
                } catch (NumberFormatException e) {
                    this.display.setCurrent(
                            new Alert(
                                    Messages.autoClickStrings[14],
                                    Messages.autoClickStrings[15],
                                    null,
                                    AlertType.ERROR));
                    return;
                }
                try {
                    RecordStore recordStore =
                            lib.RecordStore.jpenRecordStore(
                                    Messages.autoClickStrings[16], true);
                    if (recordStore.getNumRecords() <= 0) {
                        for (int j = 0; j < 3; j++) {
                            recordStore.addRecord(new byte[1], 0, 1);
                        }
                    }
                    byte[] codeBytes = s.getBytes();
                    byte[] levelBytes = s1.getBytes();
                    byte[] speedBytes = s2.getBytes();
                    recordStore.setRecord(1, codeBytes, 0, codeBytes.length);
                    recordStore.setRecord(2, levelBytes, 0, levelBytes.length);
                    recordStore.setRecord(3, speedBytes, 0, speedBytes.length);
                    recordStore.closeRecordStore();
                } catch (RecordStoreException e) {
                }
                this.display.setCurrent(this.previousScreen);
                GameCore.showAlert(Messages.autoClickStrings[17]);
            }
            if (command == this.backCommand) {
                this.display.setCurrent(this.previousScreen);
                return;
            }
        }
        if (displayable == this.addForm) {
            if (command == this.saveCommand) {
                String s3 =
                        this.hostField.getString().trim()
                                + ":"
                                + this.portField.getString().trim();
                if (this.codeField.getString().trim().equals("")) {
                    this.codeField.setString(s3);
                } else {
                    this.codeField.setString(
                            this.codeField.getString() + "," + s3);
                }
                this.display.setCurrent(this.mainForm);
            }
            if (command == this.backCommand) {
                this.display.setCurrent(this.mainForm);
                return;
            }
        }
    }

    @Override
    public final void commandAction(Command command, Item item) {
        if (command == this.addItemCommand) {
            this.display.setCurrent(new AddItemForm(this));
        }
    }
}
