/*
 * Menu item whose paint asks the shared Renderer to draw at the given point.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class SceneItem extends MenuItem {
    SceneItem(String title) {
        super(title, 1);
    }

    public final void paint(Graphics g, int x, int y) {
        Renderer.instance.render(0, x, y, 0, 3, g);
    }
}
