package game5;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game5.main.GameEngine;
import game5.main.GameMidlet;

/**
 * Configuration form for the automatic key sequence (entry list, interval, count), stored in a record store.
 */
public final class TrollSettingsForm implements CommandListener, ItemCommandListener, Action {

    public Display display;
    private Displayable previous;
    private Form mainForm = new Form(Messages.autoClickTexts[0]);
    public Form trollForm = new Form(Messages.autoClickTexts[1]);
    private TextField listField = new TextField(Messages.autoClickTexts[2], "", 10000, TextField.ANY);
    private TextField intervalField = new TextField(Messages.autoClickTexts[3], "100", 10, TextField.NUMERIC);
    private TextField countField = new TextField(Messages.autoClickTexts[4], "35", 3, TextField.NUMERIC);
    public TextField nameField = new TextField(Messages.autoClickTexts[5], "", 3, TextField.NUMERIC);
    public TextField valueField = new TextField(Messages.autoClickTexts[6], "0", 100, TextField.NUMERIC);
    private Command okCommand = new Command(Messages.autoClickTexts[7], Command.OK, 0);
    private Command backCommand = new Command(Messages.autoClickTexts[8], Command.CANCEL, 1);
    private Command addCommand = new Command(Messages.autoClickTexts[9], Command.ITEM, 2);

    public TrollSettingsForm() {
        this.display = Display.getDisplay(GameMidlet.midlet);
        this.mainForm.setTicker(new Ticker("portal.example"));
        this.mainForm.append(this.listField);
        this.mainForm.append(this.intervalField);
        this.mainForm.append(this.countField);
        this.mainForm.append(Messages.autoClickTexts[10]);
        this.mainForm.append(Messages.autoClickTexts[11]);
        this.mainForm.append(Messages.autoClickTexts[12]);
        this.mainForm.addCommand(this.okCommand);
        this.mainForm.addCommand(this.backCommand);
        this.mainForm.setCommandListener(this);
        this.listField.addCommand(this.addCommand);
        this.listField.setItemCommandListener(this);
        this.trollForm.append(this.nameField);
        this.trollForm.append(this.valueField);
        this.trollForm.append(Messages.autoClickTexts[13]);
        this.trollForm.addCommand(this.okCommand);
        this.trollForm.addCommand(this.backCommand);
        this.trollForm.setCommandListener(this);
        try {
            RecordStore rs = lib.RecordStore.kpenRecordStore(Messages.autoClickTexts[16], false);
            if (rs == null || rs.getNumRecords() < 3) {
                if (rs != null) {
                    rs.closeRecordStore();
                    lib.RecordStore.keleteRecordStore(Messages.autoClickTexts[16]);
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
        }
    }

    public final void run5() {
        if (AutoSwitchTask.running) {
            GameCanvasBase.muted = false;
            new AutoSwitchTask(false).run5();
        }
        this.previous = GameEngine.mainScreen;
        this.display.setCurrent(this.mainForm);
    }

    @Override
    public final void commandAction(Command c, Displayable d) {
        if (d == this.mainForm) {
            if (c == this.okCommand) {
                final String list = this.listField.getString().trim();
                final String interval = this.intervalField.getString().trim();
                final String count = this.countField.getString().trim();
                if (list.equals("") ||
                        interval.equals("") ||
                        count.equals("")) {
                    this.display.setCurrent(
                            new Alert(Messages.autoClickTexts[14], Messages.autoClickTexts[15], null,
                                    AlertType.ERROR));
                    return;
                }
                try {
                    GameCanvasBase.menuKeyCode = Integer.parseInt(count);
                } catch (NumberFormatException e) {
                    this.display.setCurrent(
                            new Alert(Messages.autoClickTexts[14], Messages.autoClickTexts[15], null,
                                    AlertType.ERROR));
                    return;
                }
                try {
                    RecordStore rs = lib.RecordStore.kpenRecordStore(Messages.autoClickTexts[16], true);
                    if (rs.getNumRecords() <= 0) {
                        for (int i = 0; i < 3; ++i) {
                            rs.addRecord(new byte[1], 0, 1);
                        }
                    }
                    final byte[] b1 = list.getBytes();
                    final byte[] b2 = interval.getBytes();
                    final byte[] b3 = count.getBytes();
                    rs.setRecord(1, b1, 0, b1.length);
                    rs.setRecord(2, b2, 0, b2.length);
                    rs.setRecord(3, b3, 0, b3.length);
                    rs.closeRecordStore();
                } catch (RecordStoreException ex) {
                }
                this.display.setCurrent(this.previous);
                GameEngine.showAlert(Messages.autoClickTexts[17]);
            }
            if (c == this.backCommand) {
                this.display.setCurrent(this.previous);
            }
        }
        if (d == this.trollForm) {
            if (c == this.okCommand) {
                final String str = this.nameField.getString().trim() +
                        ":" +
                        this.valueField.getString().trim();
                if (this.listField.getString().trim().equals("")) {
                    this.listField.setString(str);
                } else {
                    this.listField.setString(this.listField.getString() + "," + str);
                }
                this.display.setCurrent(this.mainForm);
            }
            if (c == this.backCommand) {
                this.display.setCurrent(this.mainForm);
            }
        }
    }

    public final void commandAction(Command c, Item i) {
        if (c == this.addCommand) {
            this.display.setCurrent(new AddEntryScreen(this));
        }
    }
}
