/*
 * Sends the item's cycleCount together with the id of DataStore.selectedItem, or -1 when nothing
 * is selected.
 */
package game3;

public final class SelectItemAction implements Action {
	private final AnimatedText item;

	SelectItemAction(final AnimatedText item) {
		this.item = item;
	}

	@Override
	public final void show() {
		if (DataStore.selectedItem != null) {
			ActionSender.getInstance().sendSelect(item.cycleCount, DataStore.selectedItem.id);
		} else {
			ActionSender.getInstance().sendSelect(item.cycleCount, -1);
		}
	}
}
