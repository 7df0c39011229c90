/*
 * Shows a form with a brightness gauge and two linked backlight gauges, and returns to the game
 * canvas on any command. Brightness is shown as a percentage but kept in Dialog.dimLevel as its
 * inverse, and it is saved only when OK is pressed. The backlight gauges act at once: a change to
 * either one updates the shared static lightLevel, copies it into the other gauge and passes it to
 * the Nokia DeviceControl API. run2 puts the form on screen.
 */
package game;

import com.nokia.mid.ui.DeviceControl;

import g.main.GameCanvas;
import g.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public final class LightSettingsScreen implements CommandListener, ItemStateListener, Action {
    private final Form form = new Form(FarmStrings.speedModeLabels[1]);
    private final Command okCommand = new Command(FarmStrings.dialogButtons[1], 4, 1);
    private final Command backCommand = new Command(FarmStrings.dialogButtons[4], 2, 1);
    private Gauge brightnessGauge;
    private Gauge lowGauge;
    private Gauge highGauge;
    private int savedBrightness;
    /**
     * Backlight level from 0 to 100, shared by all instances; cinitclone starts it at 50 and
     * clears sets it to 0.
     */
    private static int lightLevel;

    static {
        Static.regClass(105);
        cinitclone();
    }

    public LightSettingsScreen() {
        // Brightness is the inverse of dimLevel, so a dimLevel of 30 gives 70%.
        this.savedBrightness = (int) (100L - Dialog.dimLevel);
        this.brightnessGauge = new Gauge(new StringBuffer().append(FarmStrings.speedModeLabels[2]).append(" (").append(this.savedBrightness).append("%)").toString(), true, 100, this.savedBrightness);
        // Coarse gauge in steps of ten; a lightLevel of 57 shows as 5 because of integer division.
        this.lowGauge = new Gauge(new StringBuffer().append(FarmStrings.speedModeLabels[3]).append(" level 1").toString(), true, 10, lightLevel / 10);
        this.highGauge = new Gauge(new StringBuffer().append(FarmStrings.speedModeLabels[3]).append(" level 2").toString(), true, 100, lightLevel);
        this.form.append(this.brightnessGauge);
        this.form.append(this.lowGauge);
        this.form.append(this.highGauge);
        this.form.addCommand(this.okCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
        this.form.setItemStateListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only OK on this form can save; back skips straight to showing the canvas.
        if (displayable == this.form && command == this.okCommand) {
            int value = this.brightnessGauge.getValue();
            String property = System.getProperty("microedition.platform");
            // Saving happens when the tracked value equals the gauge, or on either of the two
            // named emulator platforms.
            if (this.savedBrightness == value || property.equals("MicroEmulator") || property.equals("j2me_SUN")) {
                // Stored inverted again, so a gauge value of 70 saves dimLevel 30 under the key
                // speedModeLabels[0].
                Dialog.dimLevel = 100 - value;
                GameUtil.saveText(FarmStrings.speedModeLabels[0], Long.toString(Dialog.dimLevel));
            }
        }
        // Reached for both OK and back, so leaving the form does not depend on whether anything
        // was saved.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    }

    public final void run2() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public final void itemStateChanged(Item item) {
        if (item == this.brightnessGauge) {
            this.savedBrightness = this.brightnessGauge.getValue();
        } else if (item == this.lowGauge || item == this.highGauge) {
            try {
                // Looks up DeviceControl by name before it is called below, so a device without it
                // gets an error alert and the lights are left unchanged.
                lib.Class.gorName("com.nokia.mid.ui.DeviceControl");
            } catch (ClassNotFoundException e) {
                Alert alert = new Alert("Lỗi!", "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!", null, AlertType.ERROR);
                alert.setTimeout(-2);
                Display.getDisplay(GameMidlet.instance).setCurrent(alert);
                return;
            }

            if (item == this.lowGauge) {
                // Coarse step 7 becomes level 70, and the fine gauge is moved to match.
                lightLevel = this.lowGauge.getValue() * 10;
                this.highGauge.setValue(lightLevel);
            }
            if (item == this.highGauge) {
                lightLevel = this.highGauge.getValue();
                // Fine level 57 sets the coarse gauge to 5.
                this.lowGauge.setValue(lightLevel / 10);
            }
            // Light 0 is the display backlight in the Nokia API.
            DeviceControl.setLights(0, lightLevel);
        }
    }

    public static void cinitclone() {
        lightLevel = 50;
    }

    /**
     * Sets and saves dimLevel the same way OK does, without going through the form.
     */
    public static void setBrightness(long l) {
        Dialog.dimLevel = l;
        GameUtil.saveText(FarmStrings.speedModeLabels[0], Long.toString(Dialog.dimLevel));
    }

    public static void clears() {
        lightLevel = 0;
    }

    
}
