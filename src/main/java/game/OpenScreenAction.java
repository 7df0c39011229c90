/*
 * Action that opens the screen held in ActionHandler.targetScreen at the moment it runs, not when
 * it was built.
 */
package game;

public final class OpenScreenAction implements Action {
	OpenScreenAction() {}
	public final void run2() {
		ScreenManager.instance().open(ActionHandler.targetScreen);
	}
}
