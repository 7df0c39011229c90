/*
 * A Walker with a ring effect and an occasional burn animation. update moves the ring marker,
 * maybe starts or advances a burn, then defers to Walker.update. drawRing adds a growing rounded
 * rectangle to the base drawing. The init methods place the target on a 24-pixel lattice inside
 * Renderer.spawnArea, or near a given point. moveBy and pickTarget consult Board.isFree.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class Sparkle extends Walker {

    /**
     * Set to 5 by the static initializer and to 0 by clears().
     */
    public static int sparkCount;
    private RingPoint ring;
    private byte burnTimer = 0;

    public static void clears() {
        sparkCount = 0;
    }

    public Sparkle(int id, byte variant) {
        super(id, variant);
        this.frame = 0;
        this.kind = 1;
        this.flags = 7;
        // An x of -10 marks the ring as not yet placed, so the first update moves it to the
        // sparkle.
        this.ring = new RingPoint(-10, 0, GameUtils.randomInt(8));
    }

    public final void update() {
        // the ring restarts at the sparkle's current position
        if (this.ring.timer == 6 || this.ring.x == -10) {
            this.ring.x = this.x + ((this.stage == 2 && this.phase == 0) ? 3 : -3);
            this.ring.y = this.y + 2;
        }
        this.ring.timer++;
        // The cycle length is 17 * (3 - stage): 51 updates at stage 0 and 17 at stage 2. While
        // burning, the timer is held at 0.
        if (this.ring.timer > 17 * (3 - this.stage) || this.burnTimer > 0) {
            this.ring.timer = 0;
        }

        this.imageIndex = PetList.find(this.spriteId).frames[this.dirIndex][this.column];
        // A burn of 8 steps starts when randomInt(100) returns 2, no burn is running, and dirIndex
        // is 0.
        if (GameUtils.randomInt(100) == 2 && this.burnTimer <= 0 && this.dirIndex == 0) {
            this.burnTimer = 8;
        }

        // while burning, the frame and a bouncing vertical offset are taken from the timer
        if (this.burnTimer > 0) {
            // The frame climbs with the burn: burnTimer 8 gives 2, 3 gives 3, and 1 gives 4.
            this.imageIndex = (byte) (2 - this.burnTimer / 3 + 2);
            --this.burnTimer;
            this.offset = this.burnTimer;
            // After the decrement the offset runs -6, -7, -8, -9, -8, -7, -6, -5, a lift of 5 to 9
            // pixels.
            if (this.offset >= 4) {
                this.offset = (byte) (4 - this.burnTimer % 4);
            }

            this.offset += 5;
            this.offset = (byte) (-this.offset);
        } else {
            this.offset = 0;
        }

        super.update();
    }

    public final void drawRing(Graphics g) {
        super.drawRing(g);
        // Drawn only while the timer is below 16. The rectangle is timer wide and timer/2 tall,
        // centred on ring.x, and scaled by Sprite.defaultDelay. A timer of 8 gives 8 by 4 with its
        // left edge at ring.x - 4.
        if (this.ring.timer < 16) {
            g.setColor(PlayerSlot.colors[Board.colorIndex]);
            g.drawRoundRect((this.ring.x - this.ring.timer / 2) * Sprite.defaultDelay, (this.ring.y - this.ring.timer / 4) * Sprite.defaultDelay, this.ring.timer * Sprite.defaultDelay, this.ring.timer / 2 * Sprite.defaultDelay, this.ring.timer * Sprite.defaultDelay, this.ring.timer * Sprite.defaultDelay);
        }

    }

    public final void initPosition() {
        this.target = new RingPoint();
        // x is a multiple of 24 from spawnArea.x, and y is 12 plus a multiple of 24. The start and
        // current position equal the target, so the sparkle begins standing on it.
        this.target.x = Renderer.spawnArea.x + GameUtils.randomInt(Renderer.zoneCount - 1) * 24;
        this.startX = this.target.x;
        this.x = this.startX;
        this.target.y = Renderer.spawnArea.y + 12 + GameUtils.randomInt(2) * 24;
        this.startY = this.target.y;
        this.y = this.startY;
        (new StringBuffer("777777777777777777777: ")).append(this.x).append("   ").append(this.y);
    }

    public final void initRandomPosition() {
        // Only the target changes; the column lattice is shifted 30 pixels in from spawnArea.x.
        this.target = new RingPoint(Renderer.spawnArea.x + 30 + GameUtils.randomInt(Renderer.zoneCount - 2) * 24, Renderer.spawnArea.y + 12 + GameUtils.randomInt(2) * 24);
    }

    public final void initNearPoint(RingPoint point) {
        // The target lands within about 10 pixels of the given point on each axis.
        this.target = new RingPoint(point.x - 10 + GameUtils.randomInt(20), point.y - 10 + GameUtils.randomInt(20));
    }

    public final boolean moveBy(int dx, int dy) {
        // A dirIndex of -1, or any value besides 0 and 1, stops all motion and reports true.
        if (this.dirIndex == -1) {
            this.velX = 0;
            this.velY = 0;
            return true;
        } else if (this.dirIndex != 0 && this.dirIndex != 1) {
            this.velX = 0;
            this.velY = 0;
            return true;
        } else {
            this.dirIndex = 1;
            // When the cell is not free, each axis with a non-zero delta gets speed in that
            // delta's direction, and the method returns false. An axis with zero delta keeps its
            // earlier velocity.
            if (!Board.isFree(this.startX + dx, this.startY + dy)) {
                if (dx != 0) {
                    if (dx > 0) {
                        this.velX = this.speed;
                    } else {
                        this.velX = -this.speed;
                    }
                }

                if (dy != 0) {
                    if (dy > 0) {
                        this.velY = this.speed;
                    } else {
                        this.velY = -this.speed;
                    }
                }

                return false;
            } else {
                this.velX = 0;
                this.velY = 0;
                return true;
            }
        }
    }

    public final Particle pickTarget() {
        Particle particle;
        // A random particle is taken from the list for this kind. It is returned only when its
        // cell is not free and its angle is 0; otherwise the result is null.
        if (!Board.isFree((particle = (Particle) Renderer.particleLists[this.kind].elementAt(GameUtils.randomInt(Renderer.particleLists[this.kind].size()))).x, particle.y) && particle.angle == 0) {
            return particle;
        } else {
            return null;
        }
    }

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
        sparkCount = 5;
    }
}
