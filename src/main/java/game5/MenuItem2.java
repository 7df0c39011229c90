// Menu entry for one stock item (ItemEntry): drawn with that item's icon.
package game5;

import javax.microedition.lcdui.Graphics;

public final class MenuItem2 extends MenuItem {
    private final ItemEntry entry;

    MenuItem2(String text, Action action, ItemEntry entry) {
        super(text, action);
        this.entry = entry;
    }

    public final void paint(Graphics g, int x, int y) {
        ItemDrawer drawer = Renderer.drawerFor(this.entry.id);
        if (drawer != null) {
            drawer.paint(g, x, y);
        }
    }
}
