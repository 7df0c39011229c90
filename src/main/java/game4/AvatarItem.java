/*
 * A menu entry that draws an avatar item and, when activated with the avatar action id, clears the
 * console and prints the item's description followed by a line showing the formatted item.
 */
package game4;

import j.main.GameCore;

import javax.microedition.lcdui.Graphics;

public final class AvatarItem extends MenuItem {
    private final ItemInfo avatar;
    private final int action;

    public AvatarItem(String label, Action handler, ItemInfo avatar, int actionId) {
        super(label, handler);
        this.avatar = avatar;
        this.action = actionId;
    }

    public final void paint(Graphics g, int x, int y) {
        // Both coordinates are shifted by half of Console.iconSize before they are passed to the
        // item's own paint.
        avatar.paint(g, x + Console.iconSize / 2, y + Console.iconSize / 2);
    }

    public final void activate() {
        // Activating with any other action id does nothing.
        if (action == Console.AVATAR_ACTION) {
            Console.clearMessages();
            Console.print(avatar.description);
            Console.print(Labels.SELECTED_PREFIX + GameCore.formatItem(avatar.id, avatar.count, false));
        }
    }
}
