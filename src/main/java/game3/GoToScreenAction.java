/*
 * An action that sends the ScreenRouter singleton to DataStore.homeScreen.
 */
package game3;

public final class GoToScreenAction implements Action {

	GoToScreenAction() {
	}

	@Override
	public final void show() {
		ScreenRouter.getInstance().goTo(DataStore.homeScreen);
	}
}
