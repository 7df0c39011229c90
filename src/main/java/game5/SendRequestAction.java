package game5;

import game5.main.GameMidlet;

public final class SendRequestAction implements Action {
	SendRequestAction(MonsterTemplate template) {
		this.owner = template;
	}

	public final void run5() {
		EventBus.getInstance().postTo(GameMidlet.player.playerId, this.owner.templateId, 1);
	}

	private final MonsterTemplate owner;
}
