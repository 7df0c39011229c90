package game6;

import java.util.Vector;

public final class EntryAdder implements Job {
	private final MenuItem entry;

	EntryAdder(MenuItem entry) {
		this.entry = entry;
	}

	public final void run6() {
		Vector vector = new Vector();
		vector.addElement(this.entry);
		vector.addElement(new MenuItem(Strings.itemLabel, new ItemAction()));
		MenuManager.getInstance().show(vector, 0);
	}
}
