/*
 * Shows a form for screen brightness and backlight level, saves the brightness choice and drives
 * the backlight live. The constructor builds three gauges and run4 shows the form.
 * itemStateChanged tracks the brightness gauge and, for the two light gauges, applies the level at
 * once. commandAction may save, then returns to GameCore.mainScreen.
 */
package game4;

import com.nokia.mid.ui.DeviceControl;

import j.main.GameCore;
import j.main.GameMidlet;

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

public final class BrightnessSettings implements CommandListener, ItemStateListener, Task
{
  /**
   * Backlight level 0–100 shared by every instance; cinitclone sets it to 50 and clears sets it to
   * 0.
   */
  private static int lightLevel;
  private final Form settingsForm = new Form(UiStrings.speedModStrings[1]);
  private final Command saveCommand = new Command(UiStrings.dialogButtons[1], 4, 1);
  private final Command backCommand = new Command(UiStrings.dialogButtons[4], 2, 1);
  private Gauge screenGauge;
  private Gauge level1Gauge;
  private Gauge level2Gauge;
  private int initialValue;

  static
  {
    Static.regClass(105);
    cinitclone();
  }

  public BrightnessSettings()
  {
        BrightnessSettings screen;
        screen = this;
        // The gauge holds the inverse of the stored value, e.g. Dialogs.brightness 30 gives a
        // gauge of 70%.
        screen.initialValue = ((int)(100L - Dialogs.brightness));
        screen.screenGauge = new Gauge(new StringBuffer().append(UiStrings.speedModStrings[2]).append(" (").append(screen.initialValue).append("%)").toString(), true, 100, screen.initialValue);
        // Level 1 is a coarse 0–10 view of the same lightLevel, so 50 shows as 5.
        screen.level1Gauge = new Gauge(new StringBuffer().append(UiStrings.speedModStrings[3]).append(" level 1").toString(), true, 10, lightLevel / 10);
        screen.level2Gauge = new Gauge(new StringBuffer().append(UiStrings.speedModStrings[3]).append(" level 2").toString(), true, 100, lightLevel);
        screen.settingsForm.append(screen.screenGauge);
        screen.settingsForm.append(screen.level1Gauge);
        screen.settingsForm.append(screen.level2Gauge);
        screen.settingsForm.addCommand(screen.saveCommand);
        screen.settingsForm.addCommand(screen.backCommand);
        screen.settingsForm.setCommandListener(screen);
        screen.settingsForm.setItemStateListener(screen);
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    if (displayable == this.settingsForm)
      if (command == this.saveCommand) {
        int value = this.screenGauge.getValue();
        String property = System.getProperty("microedition.platform");
        // itemStateChanged copies every brightness-gauge move into initialValue, so the values
        // normally match. The saved value is inverted back, e.g. a gauge of 70 stores 30.
        if ((this.initialValue == value) || (property.equals("MicroEmulator")) || (property.equals("j2me_SUN")))
        {
          Dialogs.brightness = (100 - value);
          GameUtil.saveString(UiStrings.speedModStrings[0], Long.toString(Dialogs.brightness));
        }
      }
    // Every command ends here, so Back leaves without storing anything.
    Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.mainScreen);
  }

  public final void run4() {
    Display.getDisplay(GameMidlet.midlet).setCurrent(this.settingsForm);
  }

  public final void itemStateChanged(Item item)
  {
    if (item == this.screenGauge)
    {
      this.initialValue = this.screenGauge.getValue();
    }
    else if ((item == this.level1Gauge) || (item == this.level2Gauge)) {
      try {
		// Looks up the Nokia DeviceControl class by name; if it is missing, an error alert with
		// timeout -2 (Alert.FOREVER) is shown and lightLevel stays unchanged.
		lib.Class.jorName("com.nokia.mid.ui.DeviceControl");
	} catch (ClassNotFoundException e) {
		        Alert alert;
	        (alert = new Alert("Lỗi!", "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!", null, AlertType.ERROR)).setTimeout(-2);
	        Display.getDisplay(GameMidlet.midlet).setCurrent(alert);
	        return;
	}
      // Keeps the two gauges in step: level 1 at 7 sets lightLevel 70 and moves level 2 to 70.
      // Level 2 at 73 moves level 1 to 7 by integer division.
      if (item == this.level1Gauge) {
        lightLevel = (this.level1Gauge.getValue() * 10);
        this.level2Gauge.setValue(lightLevel);
      }
      if (item == this.level2Gauge) {
        lightLevel = this.level2Gauge.getValue();
        this.level1Gauge.setValue(lightLevel / 10);
      }
      // Light 0 is the display backlight; the level takes effect at once, without any save.
      DeviceControl.setLights(0, lightLevel);
    }
  }

  public static void cinitclone()
  {
    lightLevel = 50;
  }

  public static void saveBrightness(long value) {
    Dialogs.brightness = value;
    GameUtil.saveString(UiStrings.speedModStrings[0], Long.toString(Dialogs.brightness));
  }

  public static void clears()
  {
    lightLevel = 0;
  }
}
