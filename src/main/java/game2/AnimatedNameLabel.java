/*
 * Draws a name label at a fixed map position, with a marker that bobs through an eight-step cycle.
 * update advances the cycle, and paint uses the current step to offset the marker and the text.
 * paint draws nothing while slot 1 is 1, while a dialog is open, on the empty screen, or when the
 * scaled position is outside the camera rectangle.
 */
package game2;

import javax.microedition.lcdui.Graphics;

// Name label with a bobbing marker, drawn only while its position is inside the camera view.
public final class AnimatedNameLabel extends MapItemSprite {
    private String name;
    private byte frame;
    public AnimatedNameLabel(String nm, int x, int y) {
        state = 8;
        posX = x;
        posY = y;
        name = nm;
        // The random starting step keeps labels created together from bobbing in step.
        frame = (byte) GameUtil.randomInt(8);
    }

    public final void update() {
        frame++;

        if (frame >= 8) {
            frame = 0;
        }

    }

    public final void paint(Graphics g) {
        if (AvatarScreen.getInstance().slotValues[1] == 1 || GameCore.dialog != null) {
            return;
        }

        // Map coordinates are multiplied by Entity.defaultTimer before they are compared with
        // camera bounds. The vertical check allows 10 extra units below the cell height.
        if (posX * Entity.defaultTimer < Camera.getInstance().x || posX * Entity.defaultTimer > Camera.getInstance().x + GameCore.cellWidth || posY * Entity.defaultTimer < Camera.getInstance().y || posY * Entity.defaultTimer > Camera.getInstance().y + GameCore.cellHeight + 10 || GameCore.currentScreen == NoScreen.getInstance()) {
            return;
        }

        g.drawImage(ItemTable.iconSheet, posX * Entity.defaultTimer, posY * Entity.defaultTimer, 3);
        if (SettingsStore.getInstance().icon != null) {
            // frame / 2 gives 0 to 3, so the marker and text move down by up to three units before
            // scaling; for example, frame 7 gives 3.
            SettingsStore.getInstance().icon.draw(0, posX * Entity.defaultTimer, (posY - 10 + frame / 2) * Entity.defaultTimer, 0, 33, g);
        }
        GameCore.font.drawText(g, name, posX * Entity.defaultTimer, (posY - 32 + frame / 2) * Entity.defaultTimer, 2);
    }
}
