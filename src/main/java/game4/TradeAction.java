/*
 * Once every piece is placed, trades the first two bubbles' texts through the account manager,
 * then saves, closes the dialog and clears the pending task.
 */
package game4;

public final class TradeAction implements Task{

	private final TextBubble[] pieces;

	TradeAction(TextBubble[] bubbles) {
		pieces = bubbles;
	}

	public final void run4() {
		if (EntityManager.allPlaced(pieces)) {
			AccountManager.getInstance().trade(pieces[0].text, pieces[1].text);
			j.main.GameCore.save();
			TableDialog.close();
			j.main.GameCore.pending = null;
		}
	}

}
