/*
 * A menu entry that shows a Painter centred in a grid cell. When selected while its slot is the
 * game's selected slot, it resets the preview, loads the painter's data into it and puts the
 * painter's formatted amount on the status line.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;

public final class AvatarItem extends MenuItem {

    public void drawItem(Graphics g, int x, int y) {
        // Adding half a cell to each coordinate puts the painter's anchor at the cell centre, for
        // example (40, 60) with cellSize 32 paints at (56, 76).
        this.avatar.paint(g, x + GameContext.cellSize / 2, y + GameContext.cellSize / 2);
    }

    public void onSelect() {
        // Selecting an entry whose slot differs from GameContext.selectedSlot changes nothing.
        if (this.slot == GameContext.selectedSlot) {
            GameContext.resetPreview();
            GameContext.setPreview(this.avatar.data);
            GameContext.setStatus(Strings.amountPrefix + GameMain.formatAmount(this.avatar.amount, this.avatar.amountType, false));
        }
    }

    public AvatarItem(String name, Job action, Painter painter, int slot) {
        super(name, action);
        this.avatar = painter;
        this.slot = slot;
    }
    private final Painter avatar;
    private final int slot;
}
