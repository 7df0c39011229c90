/*
 * Builds a two-entry options menu and hands it to MenuManager with 2. The first entry toggles:
 * while AutoSwitchTask is not running it offers to start it, otherwise to stop it. The second
 * entry opens TrollSettingsForm.
 */
package game5;

import java.util.Vector;

public final class OptionsMenuBuilder implements Action {
   OptionsMenuBuilder() {
   }

   public final void run5() {
      Vector items = new Vector();
      if (!AutoSwitchTask.running) {
         items.addElement(
               new MenuItem(Messages.dialogButtonLabels[5],
                     new AutoSwitchTask(true)));
      } else {
         items.addElement(
               new MenuItem(Messages.dialogButtonLabels[6],
                     new AutoSwitchTask(false)));
      }

      items.addElement(
            new MenuItem(Messages.autoClickTexts[24],
                  new TrollSettingsForm()));
      MenuManager.getInstance().show(items, 2);
   }
}
