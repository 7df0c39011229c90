/*
 * Runs one deferred action picked by kind: kind 100 sends a confirmation message, kind 26 resets
 * GameCore and ApiConfig under the new item id, and other kinds either send a labelled request for
 * a slot or apply an entry to ApiConfig.
 */
package game2;

import game2.main.GameCore;

public final class ActionTask implements Task {
    private EntryInfo scene;
    private short itemId;
    private int slot;
    private String label;
    private int kind;
    private int level;

    public ActionTask(EntryInfo scene, short itemId, int kind, String label, int slot, int level) {
        this.scene = scene;
        this.itemId = itemId;
        this.kind = kind;
        this.label = label;
        this.slot = slot;
        this.level = level;
    }

    public final void run3() {
        if (this.kind == 100) {
            GameCore.send(Strings.confirmText, new Message(this.itemId, 10));
            return;
        } else if (this.kind == 26) {
            GameCore.reset();
            ApiConfig.reset();
            ApiConfig.setId(this.itemId);
            ChatConfig.getInstance().refresh();
            return;
        }
        EntryInfo entry = this.scene;
        // A scene level of -1 makes run3 look the entry up by itemId instead; the resolved entry
        // is used only by the apply branch.
        if (this.scene.level == -1) {
            entry = EntryLookup.find(this.itemId);
        }
        // Kinds 17 and 18 always apply the entry, even when a slot is set, and so does any kind
        // whose slot is -1.
        if (this.slot != -1 && (this.kind != 17 && this.kind != 18)) {
            GameCore.send(this.label, new Request(this.slot, this.kind, this.level));
        } else {
            ApiConfig.apply(entry);
        }
    }
}
