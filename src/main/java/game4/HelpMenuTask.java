package game4;

import java.util.Vector;

public final class HelpMenuTask
    implements Action
{

    HelpMenuTask()
    {
    }

    public final void run4()
    {
        Vector v = new Vector();
        v.addElement(new MenuItem(UiStrings.autoChatMenus[0][10], new HelpTopicAction()));
        v.addElement(new MenuItem(UiStrings.autoChatMenus[0][11], new HelpModeAction((byte)1)));
        MenuDisplay.getInstance().show(v, 2);
    }
}
