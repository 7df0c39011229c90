/*
 * A map object drawn at a grid position. typeId selects what paint draws, from static state in
 * ActionDispatcher, FrameCache and the slot classes. Grid coordinates are turned into pixels by
 * multiplying by defaultSpeed. Negative types are first culled horizontally against the camera.
 * Types -8 and -7 use drawMarkers to find the marker at this cell and overlay its active frame
 * when a matching creature is live.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class MapObjectSprite extends Drawable {
    public int typeId;
    /**
     * Pixel width used only for culling; half of it is taken on each side of the centre.
     */
    public short size;

    public MapObjectSprite() {
        this.flags = 1;
    }

    public MapObjectSprite(final int typeId, final int posX, final int posY, final int size) {
        this.flags = 1;
        this.typeId = typeId;
        this.posX = posX;
        this.posY = posY;
        this.size = (short) size;
    }

    public void paint(final Graphics graphics) {
        // Culling applies only to negative types. For example, with a pixel x of 240 and size 32
        // the object spans 224..256 and is skipped when the camera x is above 256. It is also
        // skipped when the camera's right edge, camera x plus screenWidth, is below 224. Vertical
        // position is not tested.
        if (this.typeId < 0 && (this.posX * defaultSpeed + this.size / 2 < Camera.getInstance().x || this.posX * defaultSpeed - this.size / 2 > Camera.getInstance().x + GameCore.screenWidth)) {
            return;
        }
        final int n = this.posX * defaultSpeed;
        final int n2 = this.posY * defaultSpeed;
        // Of the non-negative types only 0 draws anything; every other non-negative value, and any
        // negative value not listed, falls to the default and returns.
        switch (this.typeId) {
            default: {
                return;
            }
            case -10:
            case -3: {
                // Anchor 40 is Graphics.BOTTOM | Graphics.RIGHT, so the icon's bottom-right corner
                // sits on the object's point.
                graphics.drawImage(ActionDispatcher.icon, n, n2, 40);
                return;
            }

            case -9: {
                if (GameCore.speechBubble != null) {
                    graphics.drawImage(Assets.bubbleIcon, n, n2, 3);
                    // The vertical offset uses the speech bubble's x field, shifted up by 10
                    // pixels.
                    FrameCache.drawFrame(graphics, 900, n, n2 + GameCore.speechBubble.x - 10, 33);
                }
                break;
            }
            case -8: {
                drawMarkers(graphics, n, n2, ActionDispatcher.ownMarkers);
                return;
            }

            case -7: {
                drawMarkers(graphics, n, n2, ActionDispatcher.enemyMarkers);
                return;
            }

            case -6: {
                ActionDispatcher.sprite1.draw(0, n, n2, 0, 3, graphics);
                // A second frame (index 1) is layered over the base frame only while
                // SlotDataA.slot holds a value other than -1; the -5 case does the same with frame
                // 2 and SlotDataB.
                if (SlotDataA.slot != -1) {
                    ActionDispatcher.sprite1.draw(1, n, n2, 0, 3, graphics);
                }
                return;
            }

            case -5: {
                ActionDispatcher.sprite2.draw(0, n, n2, 0, 3, graphics);
                if (SlotDataB.slot != -1) {
                    ActionDispatcher.sprite2.draw(2, n, n2, 0, 3, graphics);
                }
                return;
            }

            case -2: {
                if (ActionDispatcher.sprite3Frame != -1) {
                    // Drawn only when sprite3Frame is not -1; the fourth argument becomes 2 while
                    // the player is in PlayerState.readyState, otherwise 0.
                    ActionDispatcher.sprite3.draw(ActionDispatcher.sprite3Index, n, n2, (GameMidlet.player.state == PlayerState.readyState) ? 2 : 0, 3, graphics);
                }
                return;
            }

            case 0: {
                FrameCache.drawFrame(graphics, 243, n, n2, 33);
                return;
            }
        }
    }

    /**
     * Markers are matched by comparing their scaled coordinates with the given pixel position.
     * Every element of the list must be a Point, and ActionDispatcher.creatures must hold
     * MobileAvatar objects, or the casts throw.
     */
    private static void drawMarkers(final Graphics graphics, final int x, final int y, final Vector creatures) {
        for (int i = 0; i < creatures.size(); i++) {
            Point entityReference2 = (Point) creatures.elementAt(i);
            if (entityReference2.x * defaultSpeed == x && entityReference2.y * defaultSpeed == y) {
                SaveData sprite;
                // The icon frame is optional and skipped when it is -1, but the active frame below
                // is drawn whenever a creature matches.
                if ((sprite = SpriteRegistry.find(entityReference2.type)).iconFrame != -1) {
                    FrameCache.drawFrame(graphics, sprite.iconFrame, x, y, 3);
                }
                for (int j = 0; j < ActionDispatcher.creatures.size(); j++) {
                    MobileAvatar npc;
                    // A creature matches when its kind equals the marker's type and its state is
                    // positive. The first match draws the active frame and ends the whole search;
                    // if no creature matches, later markers at the same cell are still checked.
                    if ((npc = (MobileAvatar) ActionDispatcher.creatures.elementAt(j)).kind == entityReference2.type && npc.state > 0) {
                        FrameCache.drawFrame(graphics, sprite.activeFrame, x, y, 3);
                        return;
                    }
                }
            }
        }
    }
}
