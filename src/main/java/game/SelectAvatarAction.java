/*
 * Sends a select request for the label's index paired with the selected avatar's id, or -1 when
 * ActionHandler has no avatar selected.
 */
package game;

public final class SelectAvatarAction implements Action {
	SelectAvatarAction(ScrollingLabel avatar) {
		this.item = avatar;
	}

	private final ScrollingLabel item;

	public final void run2() {
		if (ActionHandler.selected != null) MessageSender.instance().sendSelect(this.item.index, ActionHandler.selected.avatarId);
		else MessageSender.instance().sendSelect(this.item.index, -1);
	}
}
