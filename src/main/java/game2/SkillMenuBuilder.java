package game2;

import java.util.Vector;

/**
 * Builds a menu of the current items, each labelled "description(price)", e.g. "Sword(100)".
 */
public final class SkillMenuBuilder
        implements Action {
    SkillMenuBuilder() {
    }

    public final void run3() {
        Vector menuEntries = new Vector();
        Vector items = ActionDispatcher.getItems();
        int size = items.size();
        for (int i = 0; i < size; ++i) {
            ItemRecord item = (ItemRecord) items.elementAt(i);
            menuEntries.addElement(new ItemMenuEntry(new StringBuffer().append(item.description).append("(").append(item.price).append(")").toString(), new ItemAction(item), item));
        }
        // With no items, a dialog is shown instead of an empty menu.
        if (menuEntries.size() > 0) {
            ActionDispatcher.showMenu(menuEntries);
            return;
        }
        BrightnessSettings.showDialog(Messages.dialogButtonLabels[2], Messages.outOfStockMessages[0], new MenuBuilderTask());
    }
}
