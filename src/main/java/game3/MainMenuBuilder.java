/*
 * Opens a two-entry menu. The first entry toggles TimedRunner, and its label and argument depend
 * on whether TimedRunner is already running. The second entry opens the ConfigForm.
 */
package game3;

import java.util.Vector;

public final class MainMenuBuilder implements Showable {
   MainMenuBuilder() {
   }

   public final void show() {
      Vector items = new Vector();
      if (!TimedRunner.running) {
         items.addElement(new MenuItem(UiStrings.dialogButtons[5], new TimedRunner(true)));
      } else {
         items.addElement(new MenuItem(UiStrings.dialogButtons[6], new TimedRunner(false)));
      }

      items.addElement(new MenuItem(UiStrings.autoClickTexts[24], new ConfigForm()));
      MenuManager.getInstance().open(items, 2);
   }
}
