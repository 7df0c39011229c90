/*
 * Builds a settings form with three gauges: one percentage gauge stored inverted as
 * BrightnessSettings.brightness, and two linked light gauges (coarse 0–10, fine 0–100) that drive
 * the shared static lightLevel. run3 shows the form. itemStateChanged records gauge moves, keeps
 * the two light gauges in step and applies the light level at once through DeviceControl.
 * commandAction saves the brightness on OK and always returns to GameCore.mainScreen. lightLevel
 * starts at 50 and clears resets it to 0.
 */
package game2;

import com.nokia.mid.ui.DeviceControl;

import h.main.GameCore;
import h.main.GameMidlet;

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

public final class BacklightForm implements CommandListener, ItemStateListener, Task {
	private final Form form = new Form(FarmStrings.speedModStrings[1]);
	private final Command okCommand = new Command(FarmStrings.dialogButtonLabels[1], 4, 1);
	private final Command backCommand = new Command(FarmStrings.dialogButtonLabels[4], 2, 1);
	private Gauge percentGauge;
	private Gauge lightGauge;
	private Gauge fineLightGauge;
    private int percentValue;
    /**
     * Static, so a newly built form opens at the light level last set by any earlier form.
     */
    private static int lightLevel;

	static {
		Static.regClass(105);
		cinitclone();
	}
    
    public BacklightForm() {
        // The gauge shows 100 minus the stored brightness, so a brightness of 30 opens the gauge
        // at 70.
        this.percentValue = (int)(100L - BrightnessSettings.brightness);
        this.percentGauge = new Gauge(FarmStrings.speedModStrings[2] + " (" + this.percentValue +"%)", true, 100, this.percentValue);
        // The coarse gauge holds tens of the level, so a lightLevel of 50 shows as 5.
        this.lightGauge = new Gauge(FarmStrings.speedModStrings[3] + " level 1", true, 10, lightLevel / 10);
        this.fineLightGauge = new Gauge(FarmStrings.speedModStrings[3] + " level 2", true, 100, lightLevel);
		this.form.append(this.percentGauge);
		this.form.append(this.lightGauge);
		this.form.append(this.fineLightGauge);
		this.form.addCommand(this.okCommand);
		this.form.addCommand(this.backCommand);
		this.form.setCommandListener(this);
        this.form.setItemStateListener(this);
    }

	public final void commandAction(Command command, Displayable displayable) {
		if (displayable == this.form && command == this.okCommand) {
        	int i = this.percentGauge.getValue(); 
        	String s = System.getProperty("microedition.platform");
            // Saves only when the gauge value equals the value last recorded by itemStateChanged,
            // or when the platform property names one of the two listed emulators.
            if (this.percentValue == i || s.equals("MicroEmulator") || s.equals("j2me_SUN")) {
                // The value is inverted back, so gauge 70 stores brightness 30, which is also
                // persisted under the speedModStrings[0] key.
                BrightnessSettings.brightness = (long) (100 - i);
                GameUtil.saveString(FarmStrings.speedModStrings[0], Long.toString(BrightnessSettings.brightness));                
            }
			
		}

		// Runs for every command, including Back and an OK that saved nothing.
		Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.mainScreen);
	}

	public final void run3() {
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
	}

    public final void itemStateChanged(Item item) {
    	if (item == percentGauge) {
            percentValue = percentGauge.getValue();
    		return;
    	}
    	if ((item == lightGauge) || (item == fineLightGauge)) {
            // Backlight control is only available through the Nokia UI API
            try {
                // The class is looked up by name first, so on devices without it an error alert is
                // shown and setLights is never reached.
                lib.Class.horName("com.nokia.mid.ui.DeviceControl");
            } catch (ClassNotFoundException e) {
                AlertType type = AlertType.ERROR;
                Alert alert = new Alert("L\u1ed7i!", "Ch\u1ee9c n\u0103ng ch\u1ec9nh \u00e1nh s\u00e1ng m\u00e0n h\u00ecnh ch\u1ec9 \u00e1p d\u1ee5ng cho \u0111i\u1ec7n tho\u1ea1i Nokia!", null, type);
                alert.setTimeout(-2);
                Display.getDisplay(GameMidlet.midlet).setCurrent(alert);
                return;
            }
            if (item == lightGauge) {
                // A coarse value of 7 becomes level 70, and the fine gauge moves to 70.
                lightLevel = lightGauge.getValue() * 10;
                fineLightGauge.setValue(lightLevel);
            }
            if (item == fineLightGauge) {
                lightLevel = fineLightGauge.getValue();
                // Integer division keeps the coarse gauge in tens: fine 47 sets the coarse gauge
                // to 4.
                lightGauge.setValue(lightLevel / 10);
            }
            DeviceControl.setLights(0, lightLevel);
    	}
    }

	public static void cinitclone() {
		lightLevel = 50;
	}
    
    /**
     * Sets and persists the brightness under the same key as the OK path, without needing a form.
     */
    public static void saveBrightness(long brightness) {
        BrightnessSettings.brightness = brightness;
        GameUtil.saveString(FarmStrings.speedModStrings[0], Long.toString(BrightnessSettings.brightness));
    }

    public static void clears() {
        lightLevel = 0;
    }
}
