/*
 * An animated creature of kind 7 that picks random spawn and goal positions on the configured
 * field grid and moves toward them while open cells allow it. Each updateState advances a marker
 * ring and an occasional blink with a bounce, then hands off to the superclass; paint draws the
 * superclass image and then the ring while its counter is below 16.
 */
package game6;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class SelectionRing extends Creature {
    /**
     * Ring anchor; x = -10 marks it as not yet placed, and its counter drives both the ring size
     * and its reset cycle.
     */
    private Position marker;
    public static int frameDelay;
    private byte blinkTimer = 0;

    public static void cinitclone() {
        frameDelay = 5;
    }

    /**
     * The marker's counter starts at randomInt(8), so separate instances do not pulse in step.
     */
    public SelectionRing(int id, byte variant) {
        super(id, variant);
        animationTick = 0;
        super.targetGroup = 1;
        kind = 7;
        marker = new Position(-10, 0, GameUtil.randomInt(8));
    }

    public final void updateState() {
        int hi = 3;

        // The ring is moved to the creature only when the counter is at 6 or the marker is
        // unplaced, sitting 3 pixels to one side depending on direction and mirroring.
        if (this.marker.counter == 6 || this.marker.x == -10) {
            this.marker.x = x + ((direction == 2 && mirrored == 0) ? hi : -hi);
            this.marker.y = y + 2;
        }
        this.marker.counter++;

        // The cycle length is 17 * (3 - direction): direction 1 restarts after 34 ticks; blinking
        // forces the counter back to 0 every tick.
        int ows = 3 - direction;
        if (this.marker.counter > 17 * ows || this.blinkTimer > 0)
            this.marker.counter = 0;

        currentFrame = ImageCache.getTemplate(templateId).frames[((LivingEntity) this).state][animStep];

        // A blink begins only when idle (state 0), not already blinking, and randomInt(100)
        // returns 2.
        if (GameUtil.randomInt(100) == 2 && blinkTimer <= 0 && ((LivingEntity) this).state == 0) {
            this.blinkTimer = 8;
        }

        // short bounce while blinking
        if (blinkTimer > 0) {
            // Frame uses the timer before the decrement: 8 gives frame 2, 5 gives frame 3, 2 gives
            // frame 4.
            currentFrame = (byte) ((2 - (this.blinkTimer / 3)) + 2);
            blinkTimer--;
            // Offset after the decrement: 7 gives 4 - 3 + 5 = 6, then -6; values 6, 5, 4, 3 give
            // -7, -8, -9, -8; reaching 0 gives -5.
            bounceOffset = blinkTimer;
            if (bounceOffset >= 4) {
                bounceOffset = (byte) (4 - (this.blinkTimer % 4));
            }
            bounceOffset += 5;
            bounceOffset = (byte) -bounceOffset;
        } else {
            bounceOffset = 0;
        }
        super.updateState();
    }

    public final void paint(Graphics g) {
        super.paint(g);
        // Ring size grows with the counter and its corner moves left and up; at counter 8 it
        // starts 4 left and 2 up, 8 wide and 4 high, all multiplied by GameObject.defaultDelay.
        if (this.marker.counter < 16) {
            g.setColor(InputState.palette[GameWorld.colorIndex]);
            int mx = this.marker.x - this.marker.counter / 2;
            int my = this.marker.y - this.marker.counter / 4;
            int mw = this.marker.counter * GameObject.defaultDelay;
            int mh = (this.marker.counter / 2) * GameObject.defaultDelay;
            int px = mx * GameObject.defaultDelay;
            int py = my * GameObject.defaultDelay;
            int gh = this.marker.counter * GameObject.defaultDelay;
            int gd = this.marker.counter * GameObject.defaultDelay;
            g.drawRoundRect(px, py, mw, mh, gh, gd);
        }
    }

    /**
     * Places the creature in a random column of 24-pixel cells and one of two rows 24 apart,
     * setting destination, base and current position to the same point.
     */
    public final void resetPosition() {
        this.destination = new Position();
        int startX = ConfigStore.fieldOrigin.x + (GameUtil.randomInt(ConfigStore.columnCount - 1) * 24);
        destination.x = startX;
        baseX = startX;
        x = startX;
        int startY = ConfigStore.fieldOrigin.y + 12 + (GameUtil.randomInt(2) * 24);
        destination.y = startY;
        baseY = startY;
        y = startY;

        new StringBuffer("777777777777777777777: ").append(x).append("   ").append(y);
    }

    public final void placeAtStart() {
        // Like resetPosition but shifted 30 pixels right with one column fewer, and only the
        // destination changes.
        int startX = ConfigStore.fieldOrigin.x + 30 + (GameUtil.randomInt(ConfigStore.columnCount - 2) * 24);
        int startY = ConfigStore.fieldOrigin.y + 12 + (GameUtil.randomInt(2) * 24);
        this.destination = new Position(startX, startY);
    }

    public final void placeNear(Position ref) {
        // Destination is a random point in a 20-by-20 box whose top-left is 10 left and 10 above
        // ref.
        int x = ref.x - 10 + GameUtil.randomInt(20);
        int y = ref.y - 10 + GameUtil.randomInt(20);
        this.destination = new Position(x, y);
    }

    /**
     * Returns false when a move started and true when it stopped; a zero dx or dy leaves that
     * velocity component unchanged, and states 0 and 1 are set to 1 even if the cell is blocked.
     */
    public final boolean tryMove(int dx, int dy) {
        switch (((LivingEntity) this).state) {
            case 0:
            case 1:
                ((LivingEntity) this).state = 1;
                if (!GameWorld.isBlocked(this.baseX + dx, this.baseY + dy)) {
                    if (dx != 0) {
                        if (dx > 0)
                            this.velocityX = this.moveSpeed;
                        else
                            this.velocityX = -this.moveSpeed;
                    }
                    if (dy != 0) {
                        if (dy > 0)
                            this.velocityY = this.moveSpeed;
                        else
                            this.velocityY = -this.moveSpeed;
                    }
                    return false;
                }
                break;

            default:
                break;
        }

        // any other state, or a blocked cell, stops the movement
        this.velocityX = 0;
        this.velocityY = 0;
        return true;
    }

    /**
     * Picks one random Flake from the target list for targetGroup and returns it only if its cell
     * is open and its heading is 0; otherwise null, so callers must check.
     */
    public final Flake pickTarget() {
        Vector flakes = ConfigStore.targetLists[super.targetGroup];

        int index = GameUtil.randomInt(flakes.size());

        Flake f1 = (Flake) flakes.elementAt(index);
        Flake f2 = null;

        if (!GameWorld.isBlocked(f1.x, f1.y) && f1.heading == 0) {
            f2 = f1;
        }

        return f2;
    }

    public static void clears() {
        frameDelay = 0;
    }

    static {
        Static.regClass(13);
        cinitclone();
    }
}
