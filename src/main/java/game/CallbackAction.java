/*
 * Action that passes its stored GameData to GameData.process when run.
 */
package game;

public final class CallbackAction implements Action {
	CallbackAction(GameData data) {
		this.data = data;
	}
	private GameData data;
	public final void run2() {
		GameData.process(this.data);
	}
}
