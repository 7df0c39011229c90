/*
 * Menu item built with its label and 1, whose paintItem hands the position to
 * Renderer.textPainter.drawText with fixed remaining arguments.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class LabelWidget
extends MenuItem {
    LabelWidget(String label) {
        super(label, 1);
    }

    public final void paintItem(Graphics graphics, int x, int y) {
        Renderer.textPainter.drawText(0, x, y, 0, 3, graphics);
    }
}
