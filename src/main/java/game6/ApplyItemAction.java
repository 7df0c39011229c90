/*
 * A menu job that asks the GameController to apply an item to the target's spacing value, passing
 * -1 as the item id when nothing is selected.
 */
package game6;

public final class ApplyItemAction implements Job {

    public void run6() {
        // NetUtil.selectedItem is read when the job runs, not when it is built, so the choice made
        // at click time wins.
        if (NetUtil.selectedItem != null) {
            GameController.getInstance().applyItem(this.target.spacing, NetUtil.selectedItem.itemId);
        } else {
            GameController.getInstance().applyItem(this.target.spacing, -1);
        }
    }

    ApplyItemAction(final ScrollText target) {
        super();
        this.target = target;
    }
    private final ScrollText target;
}
