package game6;

import game6.main.GameMidlet;

final class TextAction implements Action {
	private final String target;

	TextAction(final String target) {
		this.target = target;
	}

	@Override
	public void run6() {
		GameMidlet.runText(this.target);
	}
}
