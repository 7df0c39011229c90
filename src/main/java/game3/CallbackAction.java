/*
 * An action that, when shown, passes its stored AvatarState to AvatarState.apply.
 */
package game3;

public final class CallbackAction implements Action {
	private AvatarState target;

	CallbackAction(final AvatarState target) {
		this.target = target;
	}

	@Override
	public final void show() {
		AvatarState.apply(this.target);
	}
}
