/*
 * Task whose run3 opens the stored entry's target through ApiConfig.open.
 */
package game2;

public final class ActionForwarder implements Task {

	private final EntryInfo owner;

	ActionForwarder(EntryInfo entry) {
		owner = entry;
	}

	public final void run3() {
		ApiConfig.open(owner.target);
	}
}
