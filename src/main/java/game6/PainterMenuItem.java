/*
 * Menu item whose painting is delegated entirely to the Painter given at construction, passing the
 * graphics and coordinates straight through.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class PainterMenuItem extends MenuItem
{
    private final Painter painter;
    
    PainterMenuItem(final String name, final Job job, final Painter painter) {
        super(name, job);
        this.painter = painter;
    }
    
    @Override
    public final void paint(final Graphics graphics, final int n, final int n2) {
        this.painter.paint(graphics, n, n2);
    }
}
