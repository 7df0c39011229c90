/*
 * An action holding the parts of one request, which show forwards to ActionSender.
 */
package game3;

public final class RequestAction implements Action {
	private final byte slot;
	private final int itemId, index;
	private final byte[] values;
	private ItemView source;

	RequestAction(final ItemView source, final int itemId, final byte slot, final byte[] values, final int index) {
		this.source = source;
		this.itemId = itemId;
		this.slot = slot;
		this.values = values;
		this.index = index;
	}

	@Override
	public final void show() {
		// sourceId is read when the action is shown, not when it is built. index must lie within
		// values.
		ActionSender.getInstance().send(this.itemId, this.slot, this.source.item.sourceId, this.values[this.index]);
	}
}
