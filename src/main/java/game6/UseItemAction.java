/*
 * A Job that searches ActionDispatcher.items for the first entry with id 121 and uses it on the
 * stored pet through ActionDispatcher.useItem, using that item's painter. If no entry matches, it
 * shows Strings.noItemMessage and opens screen 8.
 */
package game6;

import game6.main.GameMain;

public final class UseItemAction implements Job {
    private ActionDispatcher owner;
    private final Pet pet;

    UseItemAction(ActionDispatcher owner, Pet pet) {
        this.owner = owner;
        this.pet = pet;
    }

    @Override
    public final void run6() {
        ShopItem item;
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= ActionDispatcher.items.size()) {
                break;
            }
            // Only the first match is used; the loop breaks right after using it.
            if (((ShopItem) ActionDispatcher.items.elementAt(i)).id == 121) {
                item = (ShopItem) ActionDispatcher.items.elementAt(i);
                Painter pv = ActionDispatcher.painterFor(item.id);
                found = true;
                ActionDispatcher.useItem(this.owner, pv, item.id, this.pet);
                break;
            }
            i++;
        }
        if (!found) {
            GameMain.showStatus(Strings.noItemMessage);
            ActionDispatcher.getInstance().openScreen(8, -1);
        }
    }
}
