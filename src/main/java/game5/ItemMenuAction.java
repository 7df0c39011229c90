package game5;

import java.util.Vector;

public final class ItemMenuAction implements Action {
    ItemMenuAction() {
    }

    public final void run5() {
        Vector menuItems = new Vector();
        Vector itemList;
        int itemCount = (itemList = Renderer.getItems()).size();
        for (int i = 0; i < itemCount; i++) {
            ItemEntry entry = (ItemEntry) itemList.elementAt(i);
            menuItems.addElement(
                    new MenuItem2(new StringBuffer().append(entry.label).append("(").
                            append(entry.count).append(")").toString(),
                            new ItemClickAction(entry), entry));
        }
        if (menuItems.size() > 0) {
            Renderer.showMenu(menuItems);
        } else {
            Dialog.show(Messages.dialogButtonLabels[2], Messages.seedWarningMessages[0],
                    new MenuBuilder());
        }
    }
}
