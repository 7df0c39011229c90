/*
 * A menu item for one ItemEntry. paint draws a pet icon for ids below 50 and a PageLookup image
 * for the rest, centred in a GemTimer cell. onSelect shows the unit's label, count and total price
 * only when this button's slot equals GemTimer.itemCount.
 */
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class UnitButton extends MenuItem {

    private int slot = 0;
    private ItemEntry unit;

    public UnitButton(String label, Action task, int slot, ItemEntry unit) {
        super(label, task);
        this.slot = slot;
        this.unit = unit;
    }

    public final void paint(Graphics g, int x, int y) {
        // Ids below 50 go through PetList.getIcon; higher ids use the PetList entry's y value as
        // the PageLookup image.
        if (unit.id < 50) {
            PetList.getIcon(unit.id).draw(g, 7, x + GemTimer.cellSize / 2, y + GemTimer.cellSize / 2, Graphics.VCENTER | Graphics.HCENTER);
        } else {
            PageLookup.draw(g, PetList.find(unit.id).y, x + GemTimer.cellSize / 2, y + GemTimer.cellSize / 2, Graphics.VCENTER | Graphics.HCENTER);
        }
    }

    public final void onSelect() {
        if (this.slot == GemTimer.itemCount) {
            GemTimer.clearMessages();
            GemTimer.addLine(this.unit.label);
            GemTimer.addLine((new StringBuffer(String.valueOf(DialogType.countLabel))).append(this.unit.count).toString());
            // The price is stats[0] times count; for example, 150 × 3 formats 450.
            GemTimer.addLine((new StringBuffer(String.valueOf(DialogType.priceLabel))).append(GameEngine.formatNumber(this.unit.stats[0] * this.unit.count)).append(DialogType.priceSuffix).toString());
            GemTimer.addLine(ActionDispatcher.footerLine());
        }

    }
}
