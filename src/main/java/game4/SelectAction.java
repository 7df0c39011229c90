package game4;

public final class SelectAction implements Task{

	private NumericField panel;

	SelectAction(NumericField owner) {
		panel = owner;
	}

	public final void run4() {
		// Uses the panel's current selectedIndex; an out-of-range index throws.
		MenuEntry entry = (MenuEntry) panel.items.elementAt(((BaseScreen) panel).selectedIndex);
		OverlayController.getInstance().show(panel.parent, entry.name, j.main.GameCore.state.config.userId);
		j.main.GameCore.refresh();
	}

}
