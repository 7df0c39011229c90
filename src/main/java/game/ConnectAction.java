/*
 * Registers the packet handler, sends the stored item placement, then syncs menu flags, in that
 * order.
 */
package game;

public final class ConnectAction implements Task {
   private final ItemPlacement placement;

   ConnectAction(ItemPlacement c) {
      this.placement = c;
   }

   public final void run2() {
      PacketHandler.register();
      PacketSender.getInstance().sendPlaceItem(placement);
      g.main.MainMenu.syncFlags();
   }
}
