package game5;

public final class OpenPanelAction implements Action {
	OpenPanelAction(ActionOwner owner) {
		this.owner = owner;
	}

	public final void run5() {
		NetworkSender.getInstance().sendPair(this.owner.ownerId, 2);
	}

	private final ActionOwner owner;
}
