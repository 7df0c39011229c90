package game5;

import javax.microedition.lcdui.Graphics;

// Timer-based overlay menu item
public final class TimedMenuItem extends MenuItem {
    private int triggerTick;
    private int startTick;
    private TimedInfo info;

    public TimedMenuItem(String label, Action action, int triggerTick, TimedInfo info, int startTick) {
        super(label, action);
        this.triggerTick = triggerTick;
        this.info = info;
        this.startTick = startTick;
    }

    @Override // MenuItem
    public final void onSelect() {
        if (GemTimer.canSelect && GemTimer.itemCount - this.startTick == this.triggerTick) {
            GemTimer.stop();
            GemTimer.addMessage(DialogType.titlePrefix + this.info.title);
            GemTimer.addMessage(DialogType.rewardPrefix + this.info.count + (this.info.flag == 0 ? DialogType.noText : DialogType.yesText));
        }
    }

    @Override // MenuItem
    public final void paint(Graphics g, int x, int y) {
        PageLookup.drawIcon(g, this.info.icon, x + (GemTimer.cellSize / 2), y + (GemTimer.cellSize / 2), 3);
    }
}
