/*
 * Menu item built with type code 18 whose paint draws, through PageLookup, the model's current
 * scrollOffset centred on the given point.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class ImageLabelItem extends MenuItem {
    private final ScrollingText model;

    ImageLabelItem(String label, int resource, ScrollingText model) {
        super(label, 18, resource);
        this.model = model;
    }

    public final void paint(Graphics g, int x, int y) {
        PageLookup.draw(g, model.scrollOffset, x, y, Graphics.VCENTER | Graphics.HCENTER);
    }
}
