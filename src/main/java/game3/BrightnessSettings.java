/*
 * Shows a form with a stored-percentage gauge and two linked gauges that set the display
 * backlight. Moving the coarse (0–10) or fine (0–100) gauge keeps the other in step. The level is
 * applied at once when the DeviceControl class can be found; otherwise an error alert is shown. OK
 * may save the percentage, inverted, to Prefs, and both commands return to the main screen.
 */
package game3;

import com.nokia.mid.ui.DeviceControl;

import i.main.Game;
import i.main.GameMidlet;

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

public final class BrightnessSettings implements CommandListener, ItemStateListener, Showable {
	private final Form form = new Form(UiStrings.speedTexts[1]);
	private final Command okCommand = new Command(UiStrings.dialogButtons[1], 4, 1);
	private final Command backCommand = new Command(UiStrings.dialogButtons[4], 2, 1);
	private Gauge backlightGauge;
	private Gauge coarseGauge;
	private Gauge fineGauge;
	/**
	 * Prefs holds 100 minus the shown percent, so a stored 70 opens this gauge at 30.
	 */
	private int savedPercent = (int) (100L - Prefs.brightnessPercent);
	/**
	 * Static, so a new form starts its linked gauges at the last level set: 50 by default, 0 after
	 * clears.
	 */
	private static int brightnessLevel;

	static {
		Static.regClass(105);
		cinitclone();
	}

	public BrightnessSettings() {
		this.backlightGauge = new Gauge(UiStrings.speedTexts[2] + " (" + this.savedPercent + "%)", true, 100,
				this.savedPercent);
		this.coarseGauge = new Gauge(UiStrings.speedTexts[3] + " level 1", true, 10, brightnessLevel / 10);
		this.fineGauge = new Gauge(UiStrings.speedTexts[3] + " level 2", true, 100, brightnessLevel);
		this.form.append(this.backlightGauge);
		this.form.append(this.coarseGauge);
		this.form.append(this.fineGauge);
		this.form.addCommand(this.okCommand);
		this.form.addCommand(this.backCommand);
		this.form.setCommandListener(this);
		this.form.setItemStateListener(this);
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (displayable == this.form && command == this.okCommand) {
			int value = this.backlightGauge.getValue();
			String platform = System.getProperty("microedition.platform");
			// Saves only if the gauge still matches the value last recorded by itemStateChanged,
			// or if the platform property names one of the two emulators.
			if (this.savedPercent == value || platform.equals("MicroEmulator") || platform.equals("j2me_SUN")) {
				Prefs.brightnessPercent = (long) (100 - value);
				GameUtils.saveString(UiStrings.speedTexts[0], Long.toString(Prefs.brightnessPercent));
			}
		}

		Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainScreen);
	}

	public final void show() {
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
	}

	public final void itemStateChanged(Item item) {
		byte lightsSupported = 0;
		if (item == this.backlightGauge) {
			this.savedPercent = this.backlightGauge.getValue();
		} else {
			if (item == this.coarseGauge || item == this.fineGauge) {
				// DeviceControl is only available on Nokia phones
				try {
					// On ClassNotFoundException lightsSupported stays 0, so no light call is made.
					lib.Class.iorName("com.nokia.mid.ui.DeviceControl");
					lightsSupported = 1;
				} catch (ClassNotFoundException e) {
					Alert alert = new Alert("Lỗi!", "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!",
							null, AlertType.ERROR);
					alert.setTimeout(-2);
					Display.getDisplay(GameMidlet.midlet).setCurrent(alert);
				}

				if (lightsSupported != 0) {
					if (item == this.coarseGauge) {
						// Coarse 5 sets the level and the fine gauge to 50; fine 57 below sets
						// coarse to 5.
						brightnessLevel = this.coarseGauge.getValue() * 10;
						this.fineGauge.setValue(brightnessLevel);
					}

					if (item == this.fineGauge) {
						brightnessLevel = this.fineGauge.getValue();
						this.coarseGauge.setValue(brightnessLevel / 10);
					}

					// Light 0 is the display backlight, set to the shared 0–100 level.
					DeviceControl.setLights(0, brightnessLevel);
				}
			}

		}
	}

	public static void cinitclone() {
		brightnessLevel = 50;
	}

	/**
	 * Stores the value as given, without the 100-minus inversion that commandAction applies.
	 */
	public static void savePercent(long percent) {
		Prefs.brightnessPercent = percent;
		GameUtils.saveString(UiStrings.speedTexts[0], Long.toString(Prefs.brightnessPercent));
	}

	public static void clears() {
		brightnessLevel = 0;
	}
}
