package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class AvatarMenuItem extends MenuItem {

    private final ItemDrawer avatar;
    private final int themeId;

    public AvatarMenuItem(String text, Action action, ItemDrawer avatar, int themeId) {
        super(text, action);
        this.avatar = avatar;
        this.themeId = themeId;
    }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        // Draws the avatar centered within a square cell of GemTimer.cellSize.
        this.avatar.paint(graphics, x + GemTimer.cellSize / 2, y + GemTimer.cellSize / 2);
    }

    @Override
    public final void onSelect() {
        // Only the item whose themeId matches GemTimer.itemCount reacts. It resets the timer,
        // then queues the name followed by the formatted price.
        if (this.themeId == GemTimer.itemCount) {
            GemTimer.reset();
            GemTimer.setMessage(this.avatar.name);
            GemTimer.setMessage(new StringBuffer().append(DialogType.pricePrefix).append(GameEngine.formatPrice(this.avatar.price, this.avatar.currency, false)).toString());
        }
    }
}
