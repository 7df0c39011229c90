/*
 * A map entity whose tileX chooses what it draws: negative values choose special markers taken
 * from ActionDispatcher's images, renderers and item lists, 0 draws a fixed entry, and any other
 * value draws nothing. Positions are in cells and are turned into pixels by multiplying by
 * Entity.defaultTimer.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class MapItemSprite extends Entity {
    public int tileX;
    /**
     * Pixel width used only for horizontal culling, with half of it taken on each side of the
     * centre.
     */
    public short width;

    public MapItemSprite() {
        this.state = 1;
    }

    public MapItemSprite(int tileX, int posX, int posY, int width) {
        this.state = 1;
        this.tileX = tileX;
        this.posX = posX;
        this.posY = posY;
        this.width = (short)width;
    }

    public void paint(Graphics g) {
        // negative kinds are skipped while outside the visible camera range
        if (this.tileX < 0 && (this.posX * Entity.defaultTimer + this.width / 2 < Camera.getInstance().x || this.posX * Entity.defaultTimer - this.width / 2 > Camera.getInstance().x + GameCore.width)) {
            return;
        }

        int drawX = this.posX * Entity.defaultTimer;
        int drawY = this.posY * Entity.defaultTimer;

        switch(this.tileX) {
            case -10:
            case -3:
                // Kinds -10 and -3 share the bag image, anchored with MIDP's BOTTOM|RIGHT (32+8).
                g.drawImage(ActionDispatcher.bagImage, drawX, drawY, 40);
                return;
            case -9:
                // Drawn only while a tooltip exists, with the entry placed lower by the tooltip's
                // label height.
                if (GameCore.tooltip != null) {
                    g.drawImage(SharedImages.shadowImage, drawX, drawY, 3);
                    EntryLookup.draw(g, 900, drawX, drawY + GameCore.tooltip.labelHeight - 10, 33);
                }

                return;
            case -8:
                drawItems(g, drawX, drawY, ActionDispatcher.leftItems);
                return;
            case -7:
                drawItems(g, drawX, drawY, ActionDispatcher.rightItems);
                return;
            case -6:
                // The base frame is always drawn, and an overlay frame is added while a selection
                // is set; -5 does the same with badges.
                ActionDispatcher.iconRenderer.draw(0, drawX, drawY, 0, 3, g);
                if (IconSelection.selectedId != -1) {
                    ActionDispatcher.iconRenderer.draw(1, drawX, drawY, 0, 3, g);
                }

                return;
            case -5:
                ActionDispatcher.badgeRenderer.draw(0, drawX, drawY, 0, 3, g);
                if (BadgeSelection.selectedId != -1) {
                    ActionDispatcher.badgeRenderer.draw(2, drawX, drawY, 0, 3, g);
                }

                return;
            case -2:
                if (ActionDispatcher.selectedSlot != -1) {
                    // The third argument is 2 in owner play mode and 0 otherwise.
                    ActionDispatcher.stateRenderer.draw(ActionDispatcher.stateFrame, drawX, drawY, GameMidlet.settings.playMode == GameCanvasMidlet.ownerMode ? 2 : 0, 3, g);
                }

                return;
            case 0:
                EntryLookup.draw(g, 243, drawX, drawY, 33);
                return;
            default:
                return;
        }
    }

    /**
     * Finds placements whose scaled cell equals this pixel position. It draws the record's owner
     * entry unless that is -1, then the target entry for the first active moving sprite of that
     * id, and stops after drawing it.
     */
    private static void drawItems(Graphics g, int x, int y, Vector items) {
        for(int i = 0; i < items.size(); ++i) {
            ItemPlacement placement = (ItemPlacement)items.elementAt(i);
            if (placement.x * Entity.defaultTimer == x && placement.y * Entity.defaultTimer == y) {
                SaveData record = GameData.getRecord(placement.id);
                if (record.owner != -1) {
                    EntryLookup.draw(g, record.owner, x, y, 3);
                }

                for(int j = 0; j < ActionDispatcher.movingSprites.size(); ++j) {
                    MovingSprite sprite = (MovingSprite)ActionDispatcher.movingSprites.elementAt(j);
                    if (sprite.spriteType == placement.id && sprite.state > 0) {
                        EntryLookup.draw(g, record.target, x, y, 3);
                        return;
                    }
                }
            }
        }

    }
}
