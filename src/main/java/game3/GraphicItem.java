/*
 * Menu item whose drawing ignores its label and paints frame 1 of Renderer.iconSprite at the given
 * position.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class GraphicItem extends MenuItem
{
    public GraphicItem(final String s, final Showable showable) {
        super(s, showable);
    }

    @Override
    public final void draw(final Graphics graphics, final int n, final int n2) {
        Renderer.iconSprite.drawFrame((byte)1, n, n2, 0, 3, graphics);
    }
}
