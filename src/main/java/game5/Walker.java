// Walker: a pet that walks on the farm: position, velocity, target, animation row/column and frame.
package game5;

import javax.microedition.lcdui.Graphics;

public abstract class Walker {
    public int spriteId;
    public int x;
    public int y;
    public int startX;
    public int startY;
    public int velX;
    public int velY;
    public int speed = 1;
    public RingPoint target;
    public int kind;
    public byte flags;
    public int frame;
    public int stage;
    public int phase;
    /** Animation row (0 idle, 1 walking); -1 when the pet cannot move. */
    public int dirIndex;
    /** Animation column, advanced every update. */
    public int column;
    public byte imageIndex;
    public byte offset;

    public Walker(int spriteId, byte variant) {
        this.spriteId = spriteId;
    }

    /** Moves by the velocity, stops at the target and steps the animation column. */
    public void update() {
        this.x += this.velX;
        this.y += this.velY;
        if (this.target != null && this.x == this.target.x && this.y == this.target.y) {
            this.velX = 0;
            this.velY = 0;
            if (this.dirIndex == 1) {
                this.dirIndex = 0;
            }
        }
        this.startX = this.x;
        this.startY = this.y;
        ++this.frame;
        this.column = (this.column + 1) % 4;
    }

    /** Draws the pet's current image at its place, raised by offset. */
    public void drawRing(Graphics g) {
        PageLookup.draw(g, this.imageIndex, this.x * Sprite.defaultDelay, (this.y + this.offset) * Sprite.defaultDelay, Graphics.BOTTOM | Graphics.HCENTER);
    }
}
