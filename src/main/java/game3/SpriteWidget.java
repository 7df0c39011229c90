/*
 * Menu item that draws its AnimatedText's frame field, read fresh at every paint, at x, y through
 * MessageQueue.drawFrame.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class SpriteWidget
extends MenuItem {
    private final AnimatedText source;

    SpriteWidget(String label, int index, AnimatedText animatedText) {
        super(label, 18, index);
        this.source = animatedText;
    }

    public final void paintItem(Graphics graphics, int x, int y) {
        MessageQueue.drawFrame(graphics, source.frame, x, y, 3);
    }
}
