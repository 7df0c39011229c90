// Direction: a walking map character (player or creature): position in map units, facing and
// mirror transform, walk state and step, plus the transform and direction constants.
package game5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import game5.main.GameEngine;

public class Direction extends game5.Sprite {
    /** drawRegion transform that mirrors a frame left to right. */
    public static int FLIP_H;
    /** Transform used for a sprite facing left (the mirrored frame). */
    public static byte transformCount;
    /** facing value of a character looking right. */
    public static int RIGHT;
    /** direction value set when a character turns to the right side. */
    public static byte DIRECTION_SET;

    public int posX;
    public int posY;
    public int startX;
    public int startY;
    public int dx;
    public int dy;
    public int mapX;
    public int mapY;
    public int mapId;
    public int stepLength;
    public int speed = 1;
    public int frameTick;
    public byte moveState;
    public byte transform;
    public byte direction;
    public byte facing;
    public int state;
    public int row;
    public int portal = -1;
    public boolean extended;
    public String name = "";
    /** Login names/keys and world/map names of the player's account, as the server sent them. */
    public String userName;
    public String expectedUser;
    public String serverKey;
    public String expectedKey;
    public String currentWorld;
    public String targetWorld;
    public String currentMap;
    public String targetMap;
    /** Map id, area id and character slot the player goes to on a level change. */
    public int host;
    public int port;
    public byte characterId;

    public void setPosition(int x, int y) {
        this.posX = this.startX = x;
        this.posY = this.startY = y;
    }

    /** Places the character at once at (x, y); the next walk starts there. */
    public void moveTo(int x, int y) {
        this.setPosition(x, y);
        this.dx = 0;
        this.dy = 0;
    }

    /** Stops any walk and goes back to the idle state. */
    public void reset() {
        this.state = 0;
        this.moveState = 0;
        this.dx = 0;
        this.dy = 0;
        this.startX = this.posX;
        this.startY = this.posY;
    }

    /** Draws the character's name above the sprite, if it has one. */
    public void drawSprite(Graphics g) {
        if (this.name != null && GameEngine.smallFont != null) {
            GameEngine.smallFont.drawText(g, this.name, this.posX * game5.Sprite.defaultDelay,
                    (this.posY - 2) * game5.Sprite.defaultDelay - this.timer, 2);
        }
    }

    /** Keeps facing in step with the transform after a frame of walking. */
    public void advanceFrame() {
        this.facing = (byte) (this.transform == FLIP_H ? 0 : RIGHT);
    }

    /**
     * True when start + step leaves the map. dx and dy are then set to the part of the step
     * that still stays on the map.
     */
    public boolean outOfBounds(int stepX, int stepY) {
        int maxX = MapData.columns * MapData.tileSize;
        int maxY = MapData.rows * MapData.tileSize;
        int x = this.startX + stepX;
        int y = this.startY + stepY;
        if (x >= 0 && y >= 0 && x <= maxX && y <= maxY) {
            return false;
        }
        this.dx = (x < 0 ? 0 : (x > maxX ? maxX : x)) - this.posX;
        this.dy = (y < 0 ? 0 : (y > maxY ? maxY : y)) - this.posY;
        return true;
    }

    /** True when the clamped step (dx, dy) from outOfBounds still moves the character. */
    public boolean canMove(int stepX, int stepY) {
        return this.dx != 0 || this.dy != 0;
    }

    public static void cinitclone() {
        FLIP_H = Sprite.TRANS_MIRROR;
        transformCount = (byte) Sprite.TRANS_MIRROR;
        RIGHT = 1;
        DIRECTION_SET = 1;
    }

    public static void clears() {
        FLIP_H = 0;
        transformCount = 0;
        RIGHT = 0;
        DIRECTION_SET = 0;
    }

    static {
        Static.regClass(77);
        cinitclone();
    }
}
