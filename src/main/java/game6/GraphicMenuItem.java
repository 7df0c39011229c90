/*
 * Menu item whose painting ignores the inherited behaviour and calls ConfigStore.renderer.draw
 * with fixed arguments at the given coordinates.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class GraphicMenuItem extends MenuItem
{
    public GraphicMenuItem(final String name, final Job job) {
        super(name, job);
    }
    
    @Override
    public final void paint(final Graphics graphics, final int n, final int n2) {
        ConfigStore.renderer.draw(1, n, n2, 0, 3, graphics);
    }
}
