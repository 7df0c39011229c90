/*
 * Clears the given avatar's state, sets both of its slots to -1, then resets the game through
 * GameCore.
 */
package game2;

import game2.main.GameCore;

public final class ResetRoomAction implements Action {
    private AvatarState avatar;

    ResetRoomAction(AvatarState avatar) {
        this.avatar = avatar;
    }

    public final void run3() {
        AvatarState.clearAll(this.avatar);
        AvatarState.setFirstSlot(this.avatar, -1);
        AvatarState.setSecondSlot(this.avatar, -1);
        GameCore.resetGame();
    }
}
