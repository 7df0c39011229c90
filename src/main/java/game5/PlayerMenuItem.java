// Inventory entry for one PlayerState (saved character / slot): drawn with its frame, fills the detail lines when highlighted.
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class PlayerMenuItem extends MenuItem {
    private final PlayerState state;
    private final int index;

    PlayerMenuItem(String label, Action action, PlayerState state, int index) {
        super(label, action);
        this.state = state;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        PageLookup.draw(g, this.state.y, x + GemTimer.cellSize / 2, y + GemTimer.cellSize / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    public final void onSelect() {
        // These entries follow the pet types in the same tab, so the highlighted index is offset
        // by their count.
        if (this.index == GemTimer.itemCount - PetList.pets.length && GemTimer.canSelect) {
            GemTimer.clearMessages();
            GemTimer.addLine(new StringBuffer(String.valueOf(this.state.text)).append("(").append(this.state.score).append(DialogType.scoreSuffix).append(")").toString());
            GemTimer.addLine(new StringBuffer(String.valueOf(DialogType.labelPrefix)).append(GameEngine.formatAmount(this.state.counters[0], this.state.counters[1], false)).toString());
            GemTimer.addLine(this.state.label);
            GemTimer.addLine(ActionDispatcher.footerLine());
        }
    }
}
