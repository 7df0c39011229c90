/*
 * When run, forwards operation 21 to the Controller singleton's perform method.
 */
package game2;

public final class OpenMenuAction implements Action {
	public void run3() {
		Controller.getInstance().perform(21, 0);
	}

	OpenMenuAction() {
	}
}
