/*
 * Collects the units in Renderer.units with ids 111 to 115. Each becomes a DrawerItem labelled
 * name(count) that runs a DelayedTask for that item. Renderer shows the list, or a dialog appears
 * when no unit matches.
 */
package game5;

import java.util.Vector;

public final class ShowMenuTask implements Action {

    ShowMenuTask() {
    }

    public final void run5() {
        Vector choices = new Vector();

        for (int i = 0; i < Renderer.units.size(); ++i) {
            ItemEntry item;
            if ((item = (ItemEntry) Renderer.units.elementAt(i)).id >= 111 && item.id <= 115) {
                ItemDrawer drawer = Renderer.getDrawer(item.id);
                choices.addElement(new DrawerItem((new StringBuffer()).append(drawer.name).append("(").append(item.count).append(")").toString(), new DelayedTask(item), drawer));
            }
        }

        // With no matching unit, a dialog built from fixed message entries is shown instead.
        if (choices.size() > 0) {
            Renderer.showChoices(choices);
        } else {
            Dialog.show(Messages.dialogButtonLabels[2], Messages.seedWarningMessages[4], new MenuBuilder());
        }

    }
}
