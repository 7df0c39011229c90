package game2;

import game2.main.GameMidlet;

public final class MessageTask implements Task {
	private final String text;
	private final String title;

	MessageTask(String title, String text) {
		this.title = title;
		this.text = text;
	}

	public void run3() {
		GameMidlet.showAlert(title, new StringBuffer().append(text).toString());
	}
}
