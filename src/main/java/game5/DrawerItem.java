/*
 * A menu entry whose painting is handed to the ItemDrawer given at construction, while label and
 * action go to MenuItem.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class DrawerItem extends MenuItem {
    
    private final ItemDrawer drawer;
    
    DrawerItem(String label, Action act, ItemDrawer drawer) {
        super(label, act);
        this.drawer = drawer;
    }
    
    public final void paint(Graphics g, int x, int y) {
        drawer.paint(g, x, y);
    }
    
}
