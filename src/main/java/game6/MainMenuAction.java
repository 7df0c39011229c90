/*
 * Builds a two-entry menu shown with code 2. The first entry starts or stops TimedRotator, chosen
 * by whether it is already running, and the second opens the config form.
 */
package game6;

import java.util.Vector;

public final class MainMenuAction implements Action
{
    MainMenuAction() {
    }
    
    public final void run6() {
        final Vector<MenuItem> vector = new Vector<MenuItem>();
        if (!TimedRotator.running) {
            vector.addElement(new MenuItem(Messages.dialogButtons[5], new TimedRotator(true)));
        }
        else {
            vector.addElement(new MenuItem(Messages.dialogButtons[6], new TimedRotator(false)));
        }
        vector.addElement(new MenuItem(Messages.autoClickTexts[24], new ConfigForm()));
        MenuManager.getInstance().show(vector, 2);
    }
}
