package game5;

import javax.microedition.lcdui.Graphics;

public final class IconItem extends MenuItem {

    private final int iconId;

    IconItem(String label, int x, int iconId) {
        super(label, 17, x);
        this.iconId = iconId;
    }

    public final void draw(Graphics graphics, int x, int y) {
        GameContext.hudPainter.drawIcon(this.iconId, x + 1, y + 1, 0, 3, graphics);
    }
}
