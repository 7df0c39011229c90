package game2;

import game2.main.GameCore;

import java.util.Vector;

public final class RequestDispatcher implements Action {

    final ApiConfig owner;
    private final Vector entries;
    private final int mode;
    private final int phase;

    RequestDispatcher(ApiConfig owner, Vector entries, int mode, int phase) {
        this.owner = owner;
        this.entries = entries;
        this.mode = mode;
        this.phase = phase;
    }

    public final void run3() {
        Vector vector = new Vector();
        for (int i = 0; i < entries.size(); i++) {
            ItemRecord2 item;
            EntryInfo info;
            if ((info = EntryLookup.find((item = (ItemRecord2) entries.elementAt(i)).slot)) == null) {
                continue;
            }
            if (info.status != 30 && info.status != 40) {
                vector.addElement(item);
            }
        }
        if (ChatConfig.currentIndex >= vector.size()) {
            return;
        }
        ItemRecord2 item;
        EntryInfo info;
        if (!EntryLookup.isFinalState((info = EntryLookup.find((item = (ItemRecord2) vector.elementAt(
                ChatConfig.currentIndex)).slot)).status) || mode == 1) {
            GameCore.schedule(Strings.dispatchText, new DispatchJob(this, info, mode, vector, entries, item, phase));
            return;
        }
    }
}
