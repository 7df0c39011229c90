/*
 * Clears one avatar's selection, deselecting it and setting its target and selected index to -1,
 * then clears the game-wide selection.
 */
package game3;

import game3.main.Game;

public final class ClearSelectionAction implements Action {
  private AvatarState target;

  ClearSelectionAction(AvatarState avatarState) {
    target = avatarState;
  }

  public final void show() {
    AvatarState.deselect(target);
    AvatarState avatarState = target;
    AvatarState.setTarget(target, -1);
    AvatarState.setSelected(avatarState, -1);
    Game.clearSelection();
  }
}
