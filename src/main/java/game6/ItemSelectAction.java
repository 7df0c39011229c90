/*
 * Job that sends the stored item id to the game controller with -1, then runs the context's active
 * menu item.
 */
package game6;

public final class ItemSelectAction implements Job {

    private final short itemId;

    ItemSelectAction(short itemId) {
        this.itemId = itemId;
    }

    @Override
    public final void run6() {
        GameController.getInstance().sendItem(itemId, -1);
        ((AreaStateExt) GameContext.getInstance()).activeMenuItem.run6();
    }
}
