/*
 * A menu item tied to one PlayerState cell. paint draws the cell's image centred in a GemTimer
 * cell. onSelect replaces GemTimer's message lines with the cell's details, but only under the
 * index and canSelect condition.
 */
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class PlaceButton extends MenuItem {

    private final PlayerState cell;
    private final int index;

    PlaceButton(String label, int id, PlayerState cell, int index) {
        super(label, (byte) 8, id);
        this.cell = cell;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        // The anchor is the cell centre; a cellSize of 24 draws at x + 12, y + 12.
        PageLookup.draw(g, this.cell.y, x + GemTimer.cellSize / 2, y + GemTimer.cellSize / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    public final void onSelect() {
        // Details are written only when the index equals GemTimer.itemCount minus the PetList
        // pet count and GemTimer.canSelect is set; otherwise selecting does nothing.
        if (this.index == GemTimer.itemCount - PetList.pets.length && GemTimer.canSelect) {
            GemTimer.clearMessages();
            // After clearing, four lines are written in this order: text with score and suffix,
            // prefix with the formatted counters, the label, and the shared footer.
            GemTimer.addLine((new StringBuffer(String.valueOf(this.cell.text))).append("(").append(this.cell.score).append(DialogType.scoreSuffix).append(")").toString());
            GemTimer.addLine((new StringBuffer(String.valueOf(DialogType.labelPrefix))).append(GameEngine.formatAmount(this.cell.counters[0], this.cell.counters[1], false)).toString());
            GemTimer.addLine(this.cell.label);
            GemTimer.addLine(ActionDispatcher.footerLine());
        }
    }
}
