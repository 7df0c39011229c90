/*
 * Map sprite that draws a text label over a shadow image, with an optional status icon, at a fixed
 * map position. Map coordinates are multiplied by GameObject.defaultDelay to get pixels. An
 * eight-step frame counter, advanced by update, makes the icon and text bob.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class NameLabel extends MapSprite {

    private String label;
    private byte animFrame;

    public NameLabel(String str, int posX, int posY) {
        direction = 8;
        this.posX = posX;
        this.posY = posY;
        label = str;
        // Starts the bob at a random frame, so labels created together need not move in step.
        animFrame = (byte) GameUtil.randomInt(8);
    }

    public void update() {
        animFrame++;
        if (animFrame >= 8) {
            animFrame = 0;
        }
    }

    public void paint(Graphics graphics) {
        if (AvatarScreen.getInstance().slots[1] != 1) {
            if (GameMain.popup == null) {
                // Draws only when the scaled point lies inside the visible window from the UI
                // offsets, with 10 extra pixels allowed at the bottom, and while a screen is
                // active.
                if (posX * GameObject.defaultDelay >= UiManager.getInstance().offsetX && posX * GameObject.defaultDelay <= UiManager.getInstance().offsetX + GameMain.mapWidth && posY * GameObject.defaultDelay >= UiManager.getInstance().offsetY && posY * GameObject.defaultDelay <= UiManager.getInstance().offsetY + GameMain.mapHeight + 10 && GameMain.currentScreen != Screens.none()) {
                    graphics.drawImage(ItemTable.shadowImage, posX * GameObject.defaultDelay, posY * GameObject.defaultDelay, 3);
                    if (LoadStatus.getInstance().icon != null) {
                        // Once update has wrapped the counter at 8, animFrame / 2 is 0 to 3,
                        // shifting the icon and text down by up to three map units before scaling.
                        LoadStatus.getInstance().icon.draw(0, posX * GameObject.defaultDelay, (posY - 10 + animFrame / 2) * GameObject.defaultDelay, 0, 33, graphics);
                    }
                    GameMain.font.drawText(graphics, label, posX * GameObject.defaultDelay, (posY - 32 + animFrame / 2) * GameObject.defaultDelay, 2);
                }
            }
        }
    }
}
