package game;

import javax.microedition.lcdui.Graphics;

/**
 * A MenuItem that draws a frame from {@link MenuManager#frames}.
 */
public final class FrameSprite extends MenuItem {

    /**
     * Index into MenuManager.frames; it is fixed when the item is created.
     */
    private final int frameIndex;

    /**
     * Creates a new FrameSprite item.
     *
     * @param name   the item name
     * @param action the action to perform when this item is selected
     * @param frame  the frame index from {@link MenuManager#frames}
     */
    FrameSprite(String name, Action action, int frame) {
        super(name, action);
        this.frameIndex = frame;
    }

    /**
     * Draws the frame at the given offset.
     *
     * @param g the {@link Graphics} context
     * @param x the x offset
     * @param y the y offset
     */
    public final void paint(Graphics g, int x, int y) {
        // The item's offset is passed straight through; the 0 and 3 arguments are the same for
        // every FrameSprite.
        MenuManager.frames.drawFrame(frameIndex, x, y, 0, 3, g);
    }
}
