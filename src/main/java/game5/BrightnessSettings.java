/*
 * Shows a settings form with a percent gauge for the saved Dialog.savedBrightness value and two
 * linked gauges for the screen light level. run5 opens the form, and either command returns to
 * GameEngine.mainScreen. The percent gauge stores 100 minus its value, so a gauge at 80 saves 20,
 * which frameMillis then returns as the frame time. The two light gauges share the static
 * lightLevel: the coarse one works in tens and the fine one in single steps. Each change updates
 * the other gauge and goes to the Nokia DeviceControl API at once, while the percent value is only
 * written on OK.
 */
package game5;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class BrightnessSettings implements CommandListener, ItemStateListener, Action {
    /**
     * Light level 0..100 shared by all instances: 50 after class initialization, 0 after clears.
     */
    private static int lightLevel;
    private final Form form;
    private final Command okCommand;
    private final Command backCommand;
    private Gauge percentGauge;
    private Gauge level1Gauge;
    private Gauge level2Gauge;
    /**
     * Percent shown by percentGauge, seeded from the saved value and kept in step by
     * itemStateChanged.
     */
    private int savedValue;

    public BrightnessSettings() {
        form = new Form(Messages.speedModTexts[1]);
        okCommand = new Command(Messages.dialogButtonLabels[1], Command.OK, 1);
        backCommand = new Command(Messages.dialogButtonLabels[4], Command.BACK, 1);
        savedValue = (int) (100L - Dialog.savedBrightness);
        percentGauge = new Gauge(new StringBuffer().append(Messages.speedModTexts[2]).append(" (").append(savedValue).append("%)").toString(), true, 100, savedValue);
        // The coarse gauge shows tens, so a level of 57 starts it at 5.
        level1Gauge = new Gauge(new StringBuffer().append(Messages.speedModTexts[3]).append(" level 1").toString(), true, 10, lightLevel / 10);
        level2Gauge = new Gauge(new StringBuffer().append(Messages.speedModTexts[3]).append(" level 2").toString(), true, 100, lightLevel);
        form.append(percentGauge);
        form.append(level1Gauge);
        form.append(level2Gauge);
        form.addCommand(okCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
        form.setItemStateListener(this);
    }

    @Override
    public final void commandAction(Command command, Displayable screen) {
        int brightnessPercent;
        String platform;
        if (screen == form && command == okCommand) {
            brightnessPercent = percentGauge.getValue();
            platform = System.getProperty("microedition.platform");
            // Stores only when the tracked value equals the gauge reading, or when
            // microedition.platform names MicroEmulator or j2me_SUN; otherwise nothing is saved
            // and the form just closes.
            if (savedValue == brightnessPercent || platform.equals("MicroEmulator") || platform.equals("j2me_SUN")) {
                Dialog.savedBrightness = 100L - (long) brightnessPercent;
                GameUtils.saveString(Messages.speedModTexts[0], Long.toString(Dialog.savedBrightness));
            }
        }
        // Both OK and Back end here, returning to the main screen.
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
    }

    @Override
    public final void run5() {
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    @Override
    public final void itemStateChanged(Item item) {
        if (item == percentGauge) {
            savedValue = percentGauge.getValue();
            return;
        }
        if (item == level1Gauge || item == level2Gauge) {
            try {
                // Probes for the Nokia class first, so a device without it gets an error alert
                // instead of reaching DeviceControl; the -2 timeout is Alert.FOREVER, so the alert
                // stays until dismissed.
                Class.forName("com.nokia.mid.ui.DeviceControl");
            } catch (ClassNotFoundException e) {
                Alert alert = new Alert("Lỗi!", "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!", null, AlertType.ERROR);
                alert.setTimeout(-2);
                Display.getDisplay(GameMidlet.midlet).setCurrent(alert);
                return;
            }
            if (item == level1Gauge) {
                // Moving the coarse gauge to 5 sets the level and the fine gauge to 50; moving the
                // fine gauge to 57 sets the coarse one to 5.
                lightLevel = level1Gauge.getValue() * 10;
                level2Gauge.setValue(lightLevel);
            }
            if (item == level2Gauge) {
                lightLevel = level2Gauge.getValue();
                level1Gauge.setValue(lightLevel / 10);
            }
            // Light 0 is set to the new level on every change, before OK is pressed.
            DeviceControl.setLights(0, lightLevel);
        }
    }

    public static void cinitclone() {
        lightLevel = 50;
    }

    public static void clears() {
        lightLevel = 0;
    }

    static {
        Static.regClass(105);
        cinitclone();
    }

    /**
     * Time of one frame of the game loop in ms: the saved speed (presets 20 fast, 50 original, 70 slow),
     * 50 while none is saved.
     */
    public static long frameMillis() {
        // A saved value of 0 or below falls back to 50 ms.
        return Dialog.savedBrightness > 0 ? Dialog.savedBrightness : 50L;
    }

    /**
     * Unlike the OK path, stores unconditionally and persists at once under the same key.
     */
    public static void setSavedBrightness(long value) {
        Dialog.savedBrightness = value;
        GameUtils.saveString(Messages.speedModTexts[0], Long.toString(Dialog.savedBrightness));
    }
}
