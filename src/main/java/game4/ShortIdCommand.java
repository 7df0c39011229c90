/*
 * Selects the slot with this id, passing -1, then runs the console's second tab task.
 */
package game4;

public final class ShortIdCommand implements Task {
	private final short id;

	ShortIdCommand(short id) {
		this.id = id;
	}

	public final void run4() {
		AccountManager.getInstance().selectSlot(id, -1);
		((Config) Console.getInstance()).tabB.run4();
	}
}
