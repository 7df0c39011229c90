/*
 * Saves the avatar through AvatarScreen, then runs the wrapped next action.
 */
package game2;

public final class ChainedAction implements Action {
	private final Action next;

	public void run3() {
		AvatarScreen.getInstance().saveAvatar(20);
		next.run3();
	}

	ChainedAction(Action next) {
		this.next = next;
	}
}
