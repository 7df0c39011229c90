/*
 * Unless AvatarManager reports the item's page as blocked, sends the session's user id, server id
 * and token with the slot, level and item quantity. It then clears the pending and dirty flags,
 * the selection and the slot, and places the item. A use is counted when needsRefresh says so, and
 * the item list is refreshed.
 */
package game5;

public final class TurnEndCommand implements Action {
   private AvatarManager game;
   private final HouseItem info;

   TurnEndCommand(AvatarManager game, HouseItem info) {
      this.game = game;
      this.info = info;
   }

   public final void run5() {
      if (AvatarManager.isBlocked(this.game, PageLookup.find(this.info.itemId))) {
         return;
      }

      // The send must come before setSlot(-1) below, because getSlot is read here as one of the
      // sent values.
      NetworkSender.getInstance().sendSixInts(
            AvatarManager.getSession(this.game).userId,
            AvatarManager.getSession(this.game).serverId,
            AvatarManager.getSession(this.game).token,
            AvatarManager.getSlot(this.game),
            AvatarManager.getLevel(this.game),
            this.info.quantity);
      AvatarManager.pending = false;
      this.game.selectedIndex = -1;
      AvatarManager.setSlot(this.game, -1);
      AvatarManager.dirty = false;
      this.game.placeItem(this.info);
      if (AvatarManager.needsRefresh(this.info)) {
         this.info.uses++;
      }

      AALbot.refreshItems(AALbot.items);
      AvatarManager.notifyChanged(this.game);
   }
}
