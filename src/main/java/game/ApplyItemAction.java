/*
 * Deferred action that, when run2 is called, sends an apply message for the target holder's item
 * code, together with the target id, the counter and the amount at index in the amounts array.
 */
package game;

public final class ApplyItemAction implements Action {
	ApplyItemAction(ItemHolder target, int targetId, byte counter, byte[] amounts, int index) {
		this.target = target;
		this.targetId = targetId;
		this.counter = counter;
		this.amounts = amounts;
		this.index = index;
	}
	private ItemHolder target;
	private final int targetId;
	private final byte counter;
	private final byte[] amounts;
	private final int index;

	public final void run2() {
		MessageSender.instance().apply(this.targetId, this.counter, this.target.item.code, this.amounts[this.index]);
	}
}
