/*
 * Builds a two-entry context menu and shows it with mode 2. The first entry carries a
 * ScheduleRunner created with true when ScheduleRunner.running is false, or with false when it is
 * true. The second entry opens the settings screen.
 */
package game2;

import java.util.Vector;

public final class OptionsMenuAction implements Task
{
  OptionsMenuAction()
  {
  }

  @Override
  public final void run3()
  {
    Vector vector = new Vector();
    if (!ScheduleRunner.running)
    {
      vector.addElement(new MenuItem(FarmStrings.dialogButtonLabels[5], new ScheduleRunner(true)));
    }
    else
    {
      vector.addElement(new MenuItem(FarmStrings.dialogButtonLabels[6], new ScheduleRunner(false)));
    }
    vector.addElement(new MenuItem(FarmStrings.autoClickStrings[24], new SettingsScreen()));
    ContextMenu.getInstance().show(vector, 2);
  }
}
