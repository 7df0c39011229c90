/*
 * Asks for a number in two runs: the first run opens the shared prompt with a follow-up task built
 * with entered set. That task's run parses the typed text into the game's third count and shows it
 * in a message, and text that isn't a number is ignored.
 */
package game2;

import h.main.GameMidlet;

public final class QuantityPrompt implements Task {
	private boolean entered;

	public QuantityPrompt(boolean entered) {
		this.entered = entered;
	}

	public final void run3() {
		if (!entered) {
			// nhap số lượng
			showPrompt("Nhập số lượng", new QuantityPrompt(true));
			return;
		}
		try {
			GameMidlet.game.counts[2] = Integer
					.parseInt(getInput());
		} catch (NumberFormatException e) {
			return;
		}
		GameCore.showMessage("Bạn có \n"
				+ GameMidlet.game.counts[2]
				+ " lượng");
	}

	/**
	 * Opens the shared prompt and records it as the active one, so getInput reads that same box.
	 */
	public static void showPrompt(String text, Task task) {
		PromptBox promptBox = GameCore.promptBox;
		promptBox.show(text, task, 1);
		GameCore.activePrompt = GameCore.promptBox;
	}

	public static String getInput() {
		PromptBox promptbox = GameCore.promptBox;
		return promptbox.input.text;
	}

}
