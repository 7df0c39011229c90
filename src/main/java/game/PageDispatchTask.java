package game;

import g.main.MainMenu;

import java.util.Vector;

public final class PageDispatchTask implements Task {
	final ActionHandler owner;
	private final Vector entries;
	private final int mode;
	private final int pageIndex;

	PageDispatchTask(ActionHandler owner, Vector entries, int mode,
			int pageIndex) {
		this.owner = owner;
		this.entries = entries;
		this.mode = mode;
		this.pageIndex = pageIndex;
	}

	public final void run2() {
		Vector vector = new Vector<>();
		for (int i = 0; i < entries.size(); i++) {
			ItemRecord3 entry;
			ConnectionConfig config;
			if ((config = IconRenderer.find((entry = (ItemRecord3) entries.elementAt(i)).code)) != null
					&& config.state != 30 && config.state != 40)
				vector.addElement(entry);
		}
		if (GameContext.currentIndex >= vector.size())
			return;
		ItemRecord3 entry;
		ConnectionConfig config;
		if (!IconRenderer
				.isValidState((config = IconRenderer
						.find((entry = (ItemRecord3) vector
								.elementAt(GameContext.currentIndex)).code)).state)
				|| mode == 1)
			MainMenu.schedule(ActionIds.pageDispatch, new DispatchTask(this, config, mode, vector,
					entries, entry, pageIndex));
	}

}
