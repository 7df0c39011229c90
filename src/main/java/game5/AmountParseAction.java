package game5;

import game5.main.GameEngine;

public final class AmountParseAction implements Action {
	AmountParseAction(AmountTarget target) {
		this.target = target;
	}

	public final void run5() {
		try {
			this.target.amount = Integer.parseInt(GameEngine.dialogs.input.text);
		} catch (Exception e) {
			return;
		}

		AmountTarget target = this.target;
		GameEngine.dialogs.show(DialogType.confirmPrompt, new SetAmountAction(target), 0);
	}

	private AmountTarget target;
}
