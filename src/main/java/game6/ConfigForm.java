package game6;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game6.main.GameMain;
import game6.main.GameMidlet;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public final class ConfigForm implements CommandListener, ItemCommandListener, Job {
    public Display display = Display.getDisplay(GameMidlet.instance);
    private Form mainForm = new Form(StringTable.autoClickTexts[0]);
    public Form editForm = new Form(StringTable.autoClickTexts[1]);
    private TextField sessionsField;
    private TextField limitField;
    private TextField delayField;
    public TextField hostField;
    public TextField portField;
    private Command okCommand;
    private Command backCommand;
    private Command editCommand;
    private Displayable previousScreen;

    public ConfigForm() {
        ConfigForm form = this;
        form.sessionsField = new TextField(StringTable.autoClickTexts[2], "", 10000, 0);
        form.limitField = new TextField(StringTable.autoClickTexts[3], "100", 10, 2);
        form.delayField = new TextField(StringTable.autoClickTexts[4], "35", 3, 2);
        form.hostField = new TextField(StringTable.autoClickTexts[5], "", 3, 2);
        form.portField = new TextField(StringTable.autoClickTexts[6], "0", 100, 2);
        form.okCommand = new Command(StringTable.autoClickTexts[7], 4, 0);
        form.backCommand = new Command(StringTable.autoClickTexts[8], 3, 1);
        form.editCommand = new Command(StringTable.autoClickTexts[9], 8, 2);
        form.mainForm.setTicker(new Ticker("Toolkit.example"));
        form.mainForm.append(form.sessionsField);
        form.mainForm.append(form.limitField);
        form.mainForm.append(form.delayField);
        form.mainForm.append(StringTable.autoClickTexts[10]);
        form.mainForm.append(StringTable.autoClickTexts[11]);
        form.mainForm.append(StringTable.autoClickTexts[12]);
        form.mainForm.addCommand(form.okCommand);
        form.mainForm.addCommand(form.backCommand);
        form.mainForm.setCommandListener(form);
        form.sessionsField.addCommand(form.editCommand);
        form.sessionsField.setItemCommandListener(form);
        form.editForm.append(form.hostField);
        form.editForm.append(form.portField);
        form.editForm.append(StringTable.autoClickTexts[13]);
        form.editForm.addCommand(form.okCommand);
        form.editForm.addCommand(form.backCommand);
        form.editForm.setCommandListener(form);
        ConfigForm loader = this;
        // Restore the saved settings, or drop an incomplete store
        try {
            RecordStore recordStore;
            if ((recordStore = lib.RecordStore.lpenRecordStore(StringTable.autoClickTexts[16], false)) == null || recordStore.getNumRecords() < 3) {
                if (recordStore != null) {
                    recordStore.closeRecordStore();
                    lib.RecordStore.leleteRecordStore(StringTable.autoClickTexts[16]);
                }
            } else {
                byte[] sessionBytes = recordStore.getRecord(1);
                byte[] limitBytes = recordStore.getRecord(2);
                byte[] delayBytes = recordStore.getRecord(3);
                loader.sessionsField.setString(new String(sessionBytes));
                loader.limitField.setString(new String(limitBytes));
                loader.delayField.setString(new String(delayBytes));
                recordStore.closeRecordStore();
            }
        } catch (NumberFormatException ignored) {
        } catch (RecordStoreException ignored) {
        }
    }

    public final void run6() {
        if (TimedRotator.running) {
            BaseCanvas.soundMuted = false;
            new TimedRotator(false).run6();
        }
        this.previousScreen = GameMain.instance;
        this.display.setCurrent(this.mainForm);
    }

    public final void commandAction(Command command, Displayable displayable) {
        boolean valid = true;
        if (displayable == mainForm) {
            if (command == this.okCommand) {
                String sessions = this.sessionsField.getString().trim();
                String limit = this.limitField.getString().trim();
                String delay = this.delayField.getString().trim();

                save:
                {
                    if (sessions.equals("") || limit.equals("") || delay.equals("")) {
                        valid = false;
                    }
                    if (!valid) {
                        this.display.setCurrent(new Alert(StringTable.autoClickTexts[14], StringTable.autoClickTexts[15], null, AlertType.ERROR));
                    } else {
                        try {
                            BaseCanvas.lockCode = Integer.parseInt(delay);
                        } catch (NumberFormatException ignored) {
                            this.display.setCurrent(new Alert(StringTable.autoClickTexts[14], StringTable.autoClickTexts[15], null, AlertType.ERROR));
                            break save;
                        }

                        try {
                            RecordStore recordStore;
                            if ((recordStore = lib.RecordStore.lpenRecordStore(StringTable.autoClickTexts[16], true)).getNumRecords() <= 0) {
                                for (int i = 0; i < 3; i++) {
                                    recordStore.addRecord(new byte[1], 0, 1);
                                }
                            }
                            byte[] sessionBytes = sessions.getBytes();
                            byte[] limitBytes = limit.getBytes();
                            byte[] delayBytes = delay.getBytes();
                            recordStore.setRecord(1, sessionBytes, 0, sessionBytes.length);
                            recordStore.setRecord(2, limitBytes, 0, limitBytes.length);
                            recordStore.setRecord(3, delayBytes, 0, delayBytes.length);
                            recordStore.closeRecordStore();
                        } catch (RecordStoreException ignored) {
                        }

                        this.display.setCurrent(this.previousScreen);
                        GameMain.showToast(StringTable.autoClickTexts[17]);
                    }
                }
            }
            if (command == this.backCommand)
                this.display.setCurrent(this.previousScreen);
        }

        if (displayable == this.editForm) {
            if (command == this.okCommand) {
                String entry = new StringBuffer().append(this.hostField.getString().trim()).append(":").append(this.portField.getString().trim()).toString();
                if (this.sessionsField.getString().trim().equals(""))
                    this.sessionsField.setString(entry);
                else
                    this.sessionsField.setString(new StringBuffer().append(this.sessionsField.getString()).append(",").append(entry).toString());
                this.display.setCurrent(this.mainForm);
            }
            if (command == this.backCommand)
                this.display.setCurrent(this.mainForm);
        }


    }

    public final void commandAction(Command c, Item item) {
        if (c == this.editCommand) {
            this.display.setCurrent(new EntryEditor(this));
        }
    }
}
