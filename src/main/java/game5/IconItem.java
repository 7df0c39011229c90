package game5;

import javax.microedition.lcdui.Graphics;

public final class IconItem extends MenuItem {

    private final int iconId;

    IconItem(String label, int x, int iconId) {
        super(label, 17, x);
        this.iconId = iconId;
    }

    public final void paint(Graphics graphics, int x, int y) {
        MenuManager.renderer.drawFrame(this.iconId, x + 1, y + 1, 0, 3, graphics);
    }
}
