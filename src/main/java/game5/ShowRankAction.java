/*
 * Action that sends a rank request with the entry's pause count and a target owner id.
 */
package game5;

public final class ShowRankAction implements Action {

    private final ScrollingText entry;

    ShowRankAction(ScrollingText scrollingText) {
        this.entry = scrollingText;
    }

    @Override
    public final void run5() {
        // With no pending entry, -1 is sent as the owner id in its place.
        if (ActionDispatcher.pendingEntry != null) {
            ChatSender.getInstance().sendRank(this.entry.pauseCount, ActionDispatcher.pendingEntry.ownerId);
        } else {
            ChatSender.getInstance().sendRank(this.entry.pauseCount, -1);
        }
    }
}
