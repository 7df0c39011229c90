package game4;

import j.main.GameCore;

import java.util.Vector;

public final class QueueDispatcher implements Action {

    final EntityManager server;
    private final Vector queue;
    private final int mode;
    private final int index;

    QueueDispatcher(EntityManager manager, Vector items, int modeValue, int startIndex) {
        server = manager;
        queue = items;
        mode = modeValue;
        index = startIndex;
    }

    public final void run4() {
        Vector filtered = new Vector();
        for (int i = 0; i < queue.size(); ++i) {
            ItemData2 item;
            Room room;
            if ((room = FrameCache.findRoom((
                            item = (ItemData2) queue.elementAt(i)).slot)) != null && room.state != 30 && room.state != 40) {
                filtered.addElement(item);
            }
        }
        if (Console.selected >= filtered.size()) {
            return;
        }
        ItemData2 item;
        Room room;
        if (!FrameCache.isAvailable((room
                = FrameCache.findRoom((item = (ItemData2) filtered.elementAt(Console.selected)).slot)).state)
                || mode == 1) {
            GameCore.schedule(Labels.QUEUE_TITLE, new DispatchTask(this, room, mode, filtered, queue, item, index));
        }
    }
}
