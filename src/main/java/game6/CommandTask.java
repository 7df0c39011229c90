/*
 * Stores an actor and five parameters, and when run6 is called chooses one path. It either queues
 * a request with GameMain, resets the game and network state, or passes the actor to
 * NetUtil.apply.
 */
package game6;

import game6.main.GameMain;

public final class CommandTask implements Action {

	private ActorData target;
	private short itemId;
	private int subId;
	private String resourcePath;
	private int actionType;
	private int extra;

	public CommandTask(ActorData actorData, short itemId, int actionType, String resourcePath, int subId, int extra) {
		this.target = actorData;
		this.itemId = itemId;
		this.actionType = actionType;
		this.resourcePath = resourcePath;
		this.subId = subId;
		this.extra = extra;
	}

	public final void run6() {
		if (actionType == 100) {
			GameMain.queueRequest(Strings.SHOP_ACTION, new ActionRequest(itemId, 10));
			return;
		} else if (actionType == 26) {
			GameMain.resetGame();
			NetUtil.reset();
			NetUtil.setItem(itemId);
			GameContext.get().reset();
			return;
		}
		ActorData actor = target;
		// A stored id of -1 makes run6 look the actor up by itemId; that actor is only used in the
		// NetUtil.apply branch.
		if (target.id == -1)
			actor = AreaLookup.find(itemId);
		if (subId != -1 && actionType != 17 && actionType != 18)
			GameMain.queueRequest(resourcePath, new RequestParams(subId, actionType, extra));
		else
			NetUtil.apply(actor);
	}
}
