package game3;

import java.util.Vector;

public final class EventQueueDispatcher implements Showable {

    final DataStore owner;

    private final Vector entries;

    private final int mode;

    private final int limit;

    EventQueueDispatcher(DataStore owner, Vector entries, int mode, int limit) {
        this.owner   = owner;
        this.entries = entries;
        this.mode    = mode;
        this.limit   = limit;
    }

    public final void show() {
        Vector eligible = new Vector();
        ItemData entry;
        for (int i = 0; i < entries.size(); i++) {
            entry = (ItemData) entries.elementAt(i);
            ChannelInfo mq = MessageQueue.find(entry.itemId);
            if (mq == null || mq.state == 30 || mq.state == 40) continue;
            eligible.addElement(entry);
        }
        if (ActionQueue.currentIndex >= eligible.size()) return;
        entry = (ItemData) eligible.elementAt(ActionQueue.currentIndex);
        ChannelInfo mq = MessageQueue.find(entry.itemId);
        if (MessageQueue.isWaiting(mq.state) && mode != 1) {
            return;
        }
        game3.main.Game.post(
            AppText.taskText,
            new DispatchTask(this, mq, mode, eligible, entries, entry, limit));
    }
}
