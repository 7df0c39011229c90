package game2;

import game2.main.GameMidlet;

public final class TextTask implements Task {
	private final String text;

	TextTask(String text) {
		this.text = text;
	}

	public final void run3() {
		GameMidlet.showText(text);
	}
}
