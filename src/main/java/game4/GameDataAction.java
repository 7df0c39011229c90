/*
 * Holds one GameData object and processes it only when the action runs.
 */
package game4;

public final class GameDataAction implements Action {
	private GameData data;

	GameDataAction(GameData data) {
		this.data = data;
	}

	public final void run4() {
		GameData.process(data);
	}
}
