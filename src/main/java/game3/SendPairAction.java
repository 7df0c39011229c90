/*
 * Checks that both input fields hold text, and if one is empty shows a matching error and sends
 * nothing. Otherwise it sends the name with both values, restarts pairing on the screen with its
 * current code and token, and refreshes the view.
 */
package game3;

import game3.main.Game;

public final class SendPairAction implements Action {

	private PairScreen screen;
	
	private final String name;
	
	private final InputField[] inputs;
	
	SendPairAction(PairScreen screen, String name, InputField[] inputs) {
		this.screen = screen;
		this.name = name;
		this.inputs = inputs;
	}
	
	public final void show() {
		PairScreen pairScreen = this.screen;
		String pairName = this.name;
		String firstValue = this.inputs[0].value;
		String secondValue = this.inputs[1].value;
		String firstCopy = firstValue;
		String nameCopy = pairName;
		PairScreen screenCopy = pairScreen;
		// The first field is checked first, so when both are empty only pairErrors[0] is shown.
		if (firstCopy.equals(""))
			Game.showError(AppText.pairErrors[0]);
		else if (secondValue.equals(""))
			Game.showError(AppText.pairErrors[1]);
		else {
			GameClient.getInstance().sendPair(nameCopy, firstCopy, secondValue);
			screenCopy.startPairing(screenCopy.pairing.code, screenCopy.pairing.token);

			Game.refreshView();
			return;
		}

	}

}
