package game;

import game.main.GameMidlet;

public final class StringPairCommand implements Action {

	private final String key;

	private final String value;

	StringPairCommand(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public final void run2() {
		GameMidlet.saveSetting(key, new StringBuffer().append(value).toString());
	}
}
