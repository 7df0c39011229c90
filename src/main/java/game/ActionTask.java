/*
 * Runs one menu action picked by its action code. Code 0x64 opens an item prompt, and code 0x1a
 * resets the view and selects the item. Any other code either shows a timed dialog, when a channel
 * is set, or hands a connection config to ActionHandler.
 */
package game;

public final class ActionTask implements Action {
    private ConnectionConfig source;
    private short itemId;
    private int action;
    private String label;
    private int channel;
    private int extra;
    
    public ActionTask(ConnectionConfig source, short itemId, 
            int action, String label, int channel, int extra) {
        this.source = source;
        this.itemId = itemId;
        this.action = action;
        this.label = label;
        this.channel = channel;
        this.extra = extra;
    }
    
    public final void run2() {
        if (this.action == 0x64) {
            g.main.MainMenu.showDialog(Texts.itemPrompt, new DialogRequest(this.itemId, 10));
            return;
        }
        if (this.action == 0x1a) {
            g.main.MainMenu.resetView();
            ActionHandler.reset();
            ActionHandler.select(this.itemId);
            GameContext.getInstance().refresh();
            return;
        }
        // A slot of -1 means the config is looked up by item id.
        ConnectionConfig f = this.source;
        if (this.source.slot == -1) f = IconRenderer.lookupConfig(this.itemId);
        // Codes 0x11 and 0x12 skip the timed dialog even when a channel is set, and fall through
        // to ActionHandler.handle.
        if (this.channel != -1 && this.action != 0x11 && this.action != 0x12) {
            g.main.MainMenu.showDialog(label, new TimedRequest(channel, action, extra));
            return;
        }
        ActionHandler.handle(f);
    }
}
