package game5;

public final class SendRequestAction implements Action {
	SendRequestAction(MonsterTemplate template) {
		this.owner = template;
	}

	public final void run5() {
		EventBus.getInstance().postTo(ActionDispatcher.session.targetName, this.owner.templateId, 1);
	}

	private final MonsterTemplate owner;
}
