/*
 * Searches the shared ActionDispatcher item list for the first record with id 121 and uses it,
 * passing the owner dispatcher and the stored sprite. If no such record exists, it shows the
 * no-item message and sends key 8 with action -1 to the dispatcher instance.
 */
package game2;

public final class ItemUseAction implements Task {
    private ActionDispatcher owner;
    private final MovingSprite sprite;

    ItemUseAction(ActionDispatcher dispatcher, MovingSprite movingSprite) {
        owner = dispatcher;
        sprite = movingSprite;
    }

    public final void run3() {
        boolean found = false;
        for (int i = 0; i < ActionDispatcher.items.size(); i++) {
            ItemRecord item;
            if ((item = (ItemRecord) ActionDispatcher.items.elementAt(i)).id == 121) {
                // The player is looked up by the item's id, which is always 121 at this point.
                PlayerInfo info = ActionDispatcher.getPlayer(item.id);
                ActionDispatcher.useItem(owner, info, item.id, sprite);
                found = true;
                break;
            }
        }
        if (!found) {
            game2.main.game.showMessage(Strings.noItemMessage);
            ActionDispatcher.getInstance().handleKey(8, -1);
        }
    }
}
