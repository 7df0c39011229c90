/*
 * Registers ServerMessageHandler, sends the stored MoveInfo through PacketSender.sendSellHouse,
 * then refreshes GameMain, in that order, on each run.
 */
package game6;

import l.main.GameMain;

public final class JoinRoomAction implements Action
{
	JoinRoomAction(MoveInfo room)
	{
		this.room = room;
	}

	// ==================== INTERFACE: Action ====================

	public final void run6()
	{
		ServerMessageHandler.register();
		PacketSender.getInstance().sendSellHouse(room);
		GameMain.refreshMain();
	}

	// ==================== FIELDS ====================

	private final MoveInfo room;
}
