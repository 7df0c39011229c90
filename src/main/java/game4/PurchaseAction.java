/*
 * Bundles the arguments for one purchase request and sends them to AccountManager when it runs,
 * reading the item code from the view at that moment.
 */
package game4;

public final class PurchaseAction implements Action {
	private ItemView view;
	private final int itemId;
	private final byte type;
	private final byte[] data;
	private final int index;

	PurchaseAction(ItemView view, int itemId, byte type, byte[] data, int index) {
		this.view = view;
		this.itemId = itemId;
		this.type = type;
		this.data = data;
		this.index = index;
	}

	public final void run4() {
		// Only the byte at index is sent, so index must lie inside data.
		AccountManager.getInstance().purchase(itemId, type, this.view.item.code, data[index]);
	}
}
