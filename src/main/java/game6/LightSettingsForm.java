/*
 * Shows a form with a screen brightness gauge and two linked gauges for a backlight level, which
 * is applied at once through the Nokia DeviceControl API. The brightness gauge shows 100 minus the
 * stored Settings2.brightness, and OK writes the inverted value back and persists it. Every
 * command returns the display to GameMain.instance. The backlight level lives in the static
 * lightLevel, so it carries over between instances.
 */
package game6;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import l.main.GameMain;
import l.main.GameMidlet;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public final class LightSettingsForm implements CommandListener, ItemStateListener, Action {

    private final Form form = new Form(Messages.modSpeedTexts[1]);
    private final Command okCommand = new Command(Messages.dialogButtons[1], Command.OK, 1);
    private final Command backCommand = new Command(Messages.dialogButtons[4], Command.BACK, 1);
    private Gauge brightnessGauge;
    private Gauge coarseGauge;
    private Gauge fineGauge;
    private int savedBrightness;
    /**
     * Backlight level from 0 to 100, shared by all instances; the static initializer sets 50 and
     * clears sets 0.
     */
    private static int lightLevel;

    static {
        Static.regClass(105);
        cinitclone();
    }

    public LightSettingsForm() {
        // The stored brightness is inverted for display, so a stored 30 shows as 70%.
        savedBrightness = (int) (100L - Settings2.brightness);

        brightnessGauge = new Gauge(Messages.modSpeedTexts[2] + " (" + savedBrightness + "%)", true, 100, savedBrightness);
        // The coarse gauge counts tens of the level, so the default 50 shows as 5.
        coarseGauge = new Gauge(Messages.modSpeedTexts[3] + " level 1", true, 10, lightLevel / 10);
        fineGauge = new Gauge(Messages.modSpeedTexts[3] + " level 2", true, 100, lightLevel);
        form.append(brightnessGauge);
        form.append(coarseGauge);
        form.append(fineGauge);
        form.addCommand(okCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
        form.setItemStateListener(this);
    }

    public void commandAction(Command cmd, Displayable disp) {
        if (disp == form && cmd == okCommand) {
            int newBrightness = brightnessGauge.getValue();
            String platform = System.getProperty("microedition.platform");

            // Saving happens only when the gauge equals savedBrightness or the platform is one of
            // the two emulators. itemStateChanged copies each brightness change into
            // savedBrightness, so the two normally match.
            if (savedBrightness != newBrightness && !platform.equals("MicroEmulator") && !platform.equals("j2me_SUN")) {
            } else {
                // Converts back to the stored form (gauge 70 saves 30) under the key
                // modSpeedTexts[0].
                Settings2.brightness = 100 - newBrightness;
                GameUtil.saveText(Messages.modSpeedTexts[0], Long.toString(Settings2.brightness));
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.instance);
    }

    public void run6() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public void itemStateChanged(Item item) {
        if (item == brightnessGauge) {
            savedBrightness = brightnessGauge.getValue();
        } else if (item == coarseGauge || item == fineGauge) {
            try {
                // Probes for DeviceControl before calling it; if the class is absent, an error
                // alert is shown and the light is not changed.
                lib.Class.lorName("com.nokia.mid.ui.DeviceControl");
            } catch (ClassNotFoundException cnfe) {
                Alert alert = new Alert("Lỗi!", "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!", null, AlertType.ERROR);
                alert.setTimeout(-2);
                Display.getDisplay(GameMidlet.instance).setCurrent(alert);
                return;
            }

            // Keeps both gauges in step: coarse 7 sets the level and the fine gauge to 70, while
            // fine 73 sets coarse to 73 / 10 = 7.
            if (item == coarseGauge) {
                lightLevel = coarseGauge.getValue() * 10;
                fineGauge.setValue(lightLevel);
            }

            if (item == fineGauge) {
                lightLevel = fineGauge.getValue();
                coarseGauge.setValue(lightLevel / 10);
            }

            DeviceControl.setLights(0, lightLevel);
        }
    }

    public static void cinitclone() {
        lightLevel = 50;
    }

    /**
     * Stores the value as given, without the form's 100-minus inversion, and persists it the same
     * way OK does.
     */
    public static void saveBrightness(long newBrightness) {
        Settings2.brightness = newBrightness;
        GameUtil.saveText(Messages.modSpeedTexts[0], Long.toString(Settings2.brightness));
    }

    public static void clears() {
        lightLevel = 0;
    }
}
