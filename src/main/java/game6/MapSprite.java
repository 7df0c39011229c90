/*
 * Map object painted according to tileType, with grid positions scaled by defaultDelay into pixel
 * positions. Negative types are skipped when they lie horizontally outside the visible scroll
 * window. Each type draws from shared state in ConfigStore or the animal and plant states.
 * drawItems looks up items placed in the same cell to draw their overlays.
 */
package game6;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;
import game6.main.GameMidlet;

public class MapSprite extends GameObject {
    public MapSprite(int i, int j, int k, int l) {
        direction = 1;
        tileType = i;
        posX = j;
        posY = k;
        width = (short) l;
    }

    public MapSprite() {
        direction = 1;
    }

    public void paint(Graphics g) {
        // Culling applies only to negative types, e.g. defaultDelay 16, posX 5 and width 20 span
        // 70 to 90, which is skipped when scrollX is 100.
        if (tileType < 0 && (posX * defaultDelay + width / 2 < UiManager.getInstance().scrollX || posX * defaultDelay - width / 2 > UiManager.getInstance().scrollX + GameMain.screenWidth))
            return;
        int screenX = posX * defaultDelay;
        int screenY = posY * defaultDelay;
        switch (tileType) {
        case 0: // '\0'
            AreaLookup.drawSprite(g, 243, screenX, screenY, 33);
            break;

        case -9:
            if (GameMain.hoverInfo != null) {
                // Anchor 3 is HCENTER|VCENTER.
                g.drawImage(ImageSet.placeholder, screenX, screenY, 3);
                AreaLookup.drawSprite(g, 900, screenX, screenY + GameMain.hoverInfo.infoHeight - 10, 33);
            }
            break;

        case -5:
            ConfigStore.animalIcons.paintFrame(0, screenX, screenY, 0, 3, g);
            // A second frame is overlaid only while a slot is selected; the plant case works the
            // same way.
            if (AnimalState.slotIndex != -1)
                ConfigStore.animalIcons.paintFrame(2, screenX, screenY, 0, 3, g);
            break;

        case -6:
            ConfigStore.plantIcons.paintFrame(0, screenX, screenY, 0, 3, g);
            if (PlantState.slotIndex != -1)
                ConfigStore.plantIcons.paintFrame(1, screenX, screenY, 0, 3, g);
            break;

        case -2:
            if (ConfigStore.selectedSlot != -1)
                ConfigStore.statusIcons.paintFrame(ConfigStore.statusIndex, screenX, screenY, GameMidlet.session.playerMode == GameSettings.MODE_OWNER ? 2 : 0, 3, g);
            break;

        case -8:
            drawItems(g, screenX, screenY, ConfigStore.plantItems);
            break;

        case -7:
            drawItems(g, screenX, screenY, ConfigStore.animalItems);
            break;

        // Both types draw the same icon with anchor 40, BOTTOM|RIGHT.
        case -3:
        case -10:
            g.drawImage(ConfigStore.emptyIcon, screenX, screenY, 40);
            break;
        }
    }

    private static void drawItems(Graphics g, int x, int y, Vector items) {
        for (int i = 0; i < items.size(); i++) {
            Position item = (Position) items.elementAt(i);
            // Items are matched by their scaled position, so only those in this sprite's cell are
            // drawn.
            if (item.x * defaultDelay != x || item.y * defaultDelay != y)
                continue;
            TileInfo tileInfo = ImageCache.getFrame(item.index);
            if (tileInfo.targetIndex != -1)
                AreaLookup.drawSprite(g, tileInfo.targetIndex, x, y, 3);
            for (int j = 0; j < ConfigStore.pets.size(); j++) {
                Pet pet = (Pet) ConfigStore.pets.elementAt(j);
                // The first matching active pet draws the overlay and returns, so the remaining
                // items are not checked.
                if (pet.type == item.index && pet.state > 0) {
                    AreaLookup.drawSprite(g, tileInfo.cellIndex, x, y, 3);
                    return;
                }
            }

        }

    }

    public int tileType;
    /**
     * Pixel width; half of it widens the culling test on each side.
     */
    public short width;
}
