/*
 * Builds and shows a two-entry menu. The first entry starts or stops the scheduled runner,
 * depending on whether it is running. The second entry opens the config screen.
 */
package game4;

import java.util.Vector;

public final class MainMenuAction implements Action {
    
    MainMenuAction() {
    }
    
    public final void run4() {
        final Vector vector = new Vector();
        if (!ScheduleRunner.running) {
            vector.addElement(new MenuItem(UiStrings.dialogButtons[5], new ScheduleRunner(true)));
        }
        else {
            vector.addElement(new MenuItem(UiStrings.dialogButtons[6], new ScheduleRunner(false)));
        }
        vector.addElement(new MenuItem(UiStrings.autoClickStrings[24], new TrollConfigScreen()));
        MenuDisplay.getInstance().show(vector, 2);
    }
}
