/*
 * On show, registers a handler through Resources, sends the stored house item through
 * PacketSender, then refreshes game state.
 */
package game3;

import i.main.Game;

public final class RoomLeaveAction
implements Action {
    private final HouseItem room;

    RoomLeaveAction(HouseItem item) {
        this.room = item;
    }

    public final void show() {
        Resources.registerHandler();
        PacketSender.getInstance().sendHouseItem(room);
        Game.refreshState();
    }
}
