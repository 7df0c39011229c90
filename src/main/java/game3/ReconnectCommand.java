/*
 * Acts only when the session is not busy with the request's queued message. It resends the request
 * to the profile's host and port and resets the shared sending and reconnecting flags, the pending
 * id and the index. It then applies the request, counts a retry when needsRetry says so, and
 * refreshes the map sprites and the session state.
 */
package game3;

public final class ReconnectCommand implements Showable {
   private AvatarState session;
   private final PacketEvent request;

   ReconnectCommand(AvatarState session, PacketEvent request) {
      this.session = session;
      this.request = request;
   }

   public final void show() {
      if (!AvatarState.isBusy(this.session, MessageQueue.find(this.request.key))) {
         PacketSender.getInstance().sendRect(AvatarState.profileOf(this.session).host, AvatarState.profileOf(this.session).port, AvatarState.profileOf(this.session).name, AvatarState.getIndex(this.session), AvatarState.getSlot(this.session), this.request.value);
         AvatarState.sending = false;
         this.session.pendingId = -1;
         AvatarState.setIndex(this.session, -1);
         AvatarState.reconnecting = false;
         this.session.applyRequest(this.request);
         if (AvatarState.needsRetry(this.request)) {
            this.request.attempts++;
         }

         WorldData.refresh(WorldData.mapSprites);
         AvatarState.refreshState(this.session);
      }

   }
}
