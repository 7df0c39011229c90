/*
 * Builds one list entry per item in ConfigStore, labelled as name followed by the price in
 * brackets and bound to an ItemAction for that item, then shows the list. When there are no items
 * it shows a message dialog that leads on to MenuLoader instead.
 */
package game6;

import java.util.Vector;

public final class ListMenuCommand implements Action {

    ListMenuCommand() {
    }

    @Override
    public final void run6() {
        Vector vector = new Vector();
        Vector items;
        int size = (items = ConfigStore.getItems()).size();

        for (int i = 0; i < size; i++) {
            ShopItem item = (ShopItem) items.elementAt(i);
            vector.addElement(new ShopEntry(
                    new StringBuffer().append(item.name).append("(").append(item.price).append(")").toString(),
                    new ItemAction(item), item));
        }

        if (vector.size() > 0) {
            ConfigStore.showList(vector);
        } else {
            Settings2.show(Messages.accountTexts[2],
                    Messages.emptyStockMessages[0], new MenuLoader());
        }

    }
}
