/*
 * Lets the player type an amount and stores it as the first balance. An unconfirmed instance only
 * opens the prompt and hands it a confirmed instance as its callback, and that instance parses the
 * text and shows the stored value.
 */
package game;

import game.main.GameMidlet;
import game.main.MainMenu;

public final class AmountPrompt implements Action {

	private boolean confirmed;

	public AmountPrompt(boolean confirmed) {
		this.confirmed = confirmed;
	}

	public final void run2() {
		if (!confirmed) {
			QuantityInput.showPrompt("Nhập số tiền", new AmountPrompt(true));
			return;
		}
		try {
			// If the text is not an integer, the prompt reopens and balances[0] keeps its old
			// value.
			GameMidlet.context.balances[0] = Integer.parseInt(QuantityInput.getInputText());
		} catch (NumberFormatException e) {
			QuantityInput.showPrompt("Nhập số tiền", new AmountPrompt(true));
			return;
		}
		MainMenu.showText("Tài khoản chính của bạn là:\n" + GameMidlet.context.balances[0] + " $");
	}
}
