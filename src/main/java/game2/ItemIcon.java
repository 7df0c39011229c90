/*
 * A menu entry bound to an ItemRecord; painting fetches the sprite for the record's id from Images
 * and draws it centred on the given point.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class ItemIcon extends MenuItem {
    private final ItemRecord model;

    ItemIcon(String label, int cmd, ItemRecord obj) {
        super(label, 7, cmd);
        this.model = obj;
    }

    @Override
    public final void paintItem(Graphics g, int x, int y) {
        Images.getItemSprite(model.id).drawFrame(g, 7, x, y,
                Graphics.HCENTER | Graphics.VCENTER);
    }
}
