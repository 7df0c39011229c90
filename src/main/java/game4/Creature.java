/*
 * Draws and moves a wandering creature whose look comes from the CreatureTypes entry for its kind.
 * tick advances a 12-step animation counter and alternates between idle phases and walking (phase
 * 1) toward target. A walk is traced from a fixed start point by angle and step count until it
 * passes the target distance or is blocked. resetPath then starts the next walk. paint and paintAt
 * draw one row of the type's sprite strip, then a health bar, a time label and up to two markers
 * above it.
 */
package game4;

import j.main.GameCore;

import javax.microedition.lcdui.Graphics;

public class Creature extends PlayerState {
    public Point   target;
    public int     angle;
    public int     distance;
    public Creature() {
        this.flags = 2;
    }
    public void update(){
    }

    /**
     * type becomes level and id becomes kind, the key for every CreatureTypes lookup. dy starts at
     * rest (4) until the first resetPath zeroes it.
     */
    public Creature(int type, byte id) {
        this.sprites = CreatureTypes.getType(id).sprites;
        this.flags = 2;
        this.setPosition(0, 0);
        this.transform = 0;
        this.phase = 0;
        this.level = type;
        this.frame = 0;
        this.rest = 4;
        this.dy = this.rest;
        this.speedFactor = 1;
        this.kind = id;
        // Gives each creature its own starting animation tick within the 12-step cycle.
        this.animTick = GameUtil.randomInt(12);
    }

    public void paint(Graphics buffer) {
        // Horizontal culling in screen pixels: the creature is drawn only while its scaled x is
        // within 30 px of the visible strip from viewX to viewX + screenWidth.
        if ((this.posX * Drawable.defaultSpeed) + 30 >= MapController.getInstance().viewX
                && (this.posX * Drawable.defaultSpeed) - 30 <= MapController.getInstance().viewX
                        + GameCore.screenWidth) {
            if (GameCore.zone == Zone.current())
                return;
            SaveData type = CreatureTypes.getType(this.kind);
            ImageInfo frameObj =
                    FrameCache.getFrame(type.frameIds[this.frame]);

            if (frameObj.status == -1)
                return;
            // stateCode caches the height of one sprite row: image height divided by the type's
            // rows, e.g. a 120 px strip with 4 rows gives 30. It is computed once, the first time
            // the image is ready.
            if (this.stateCode == 0)
                this.stateCode =
                        (short) (frameObj.height / type.rows);
            // With flags 7 the current frameIndex is kept; otherwise it is looked up by phase and
            // animTick. The drawn region is row frameIndex of height stateCode, anchored
            // bottom-centre, or top-centre and lifted by two thirds of a row when layout is 4. For
            // example, a 30 px row lifts 20 px.
            if (this.flags != 7)
                this.frameIndex =
                        type.frameTable[this.phase][this.animTick];
            //------------------------------------------------------------------
            //   draw image
            //------------------------------------------------------------------
            buffer.drawRegion(frameObj.image, 0,
                    this.frameIndex * this.stateCode, frameObj.width,
                    this.stateCode, this.transform, this.posX
                            * Drawable.defaultSpeed, this.posY
                            * Drawable.defaultSpeed + this.yOffset
                            - (type.layout == 4 ? (this.stateCode / 3) << 1 : 0),
                    Graphics.HCENTER
                            | (type.layout != 4 ? Graphics.BOTTOM
                                    : Graphics.TOP));
            super.paint(buffer);
            // Passes the row height plus 2 as the lift, so the bar and label sit just above the
            // sprite.
            this.paintInfo(buffer, this.stateCode + 2, this.posX * Drawable.defaultSpeed,
                    this.posY * Drawable.defaultSpeed);
        }
    }

    /**
     * Same drawing as paint but at a given screen point, with no culling, no zone check and no
     * layout-4 lift.
     */
    public final void paintAt(Graphics buffer, int x, int y, boolean flag) {
        SaveData type = CreatureTypes.getType(this.kind);
        ImageInfo frameObj =
                FrameCache.getFrame(type.frameIds[this.frame]);
        if (frameObj.status == -1) {
            return;
        }
        if (this.stateCode == 0) {
            this.stateCode =
                    (short) (frameObj.height / type.rows);
        }
        if (this.flags != 7) {
            this.frameIndex =
                    type.frameTable[this.phase][this.animTick];
        }
        // ------------------------------------------------------------------
        // draw image
        // ------------------------------------------------------------------
        buffer.drawRegion(frameObj.image, 0,
                this.frameIndex * this.stateCode, frameObj.width,
                this.stateCode, this.transform, x, y + this.yOffset,
                Graphics.HCENTER
                        | (type.layout != 4 ? Graphics.BOTTOM
                                : Graphics.TOP));
        this.paintInfo(buffer, this.stateCode + 2, x, y);
    }

    /**
     * y is the extra lift above the anchor, while offsetX and offsetY are the anchor in screen
     * pixels.
     */
    private void paintInfo(Graphics g, int y, int offsetX, int offsetY) {
        // elapsed is measured against hours * 60, so REMAIN_TIME counts down in those units from
        // the type's hours.
        int REMAIN_TIME =
                CreatureTypes.getType(this.kind).hours * 60
                        - this.elapsed;
        // Bars widen by 5 per frame index: frame 2 gives a 32-wide background and a 30-wide fill
        // area, before scaling.
        int offX = this.frame * 5;
        // Both branches draw the same health bar; they differ only in the time label.
        if (this.elapsed > CreatureTypes.getType(this.kind).hours * 60) {
            // HP
            ListPanel.fillBox(offsetX - ((offX + 22) * Drawable.defaultSpeed) / 2, offsetY
                    - (18 + this.yOffset) * Drawable.defaultSpeed - y, (offX + 22)
                    * Drawable.defaultSpeed, 4 * Drawable.defaultSpeed, 1, g);
            // Fill length is hpPercent of the inner width, e.g. 50 percent of 20 gives 10, times
            // defaultSpeed.
            ListPanel.fillBox(offsetX - ((offX + 20) * Drawable.defaultSpeed) / 2, offsetY
                    - (17 + this.yOffset) * Drawable.defaultSpeed - y,
                    ((this.hpPercent * (offX + 20)) / 100)
                            * Drawable.defaultSpeed, 2 * Drawable.defaultSpeed,
                    65280, g);
            int type = -1;
            // Kinds 50 to 56 carry a day count, and any other kind gets no label once past its
            // hours.
            switch (this.kind) {
                case 50:
                case 56:
                    type = 7;
                    break;
                case 51:
                case 54:
                    type = 30;
                    break;
                case 52:
                    type = 20;
                    break;
                case 53:
                    type = 15;
                    break;
                case 55:
                    type = 10;
                    break;
            }
            if (type != -1) {
                // time
                int remainTime =
                        type * 24 * 60 - this.elapsed;
                String time;
                // More than one day left shows whole days rounded up. For example, 7 days with
                // elapsed 2000 leaves 8080, and 8080 / 1440 = 5, plus 1, gives "-6 ngay". Exactly
                // 1440 falls to the hour form as "-24:0".
                if (remainTime > 24 * 60) {
                    time =
                            new StringBuffer().append('-').append(
                                    remainTime / (24 * 60) + 1)
                                    .append(" ngay").toString();
                } else {
                    // Minutes are not zero-padded: 65 left prints "-1:5".
                    time =
                            new StringBuffer().append('-').append(
                                    remainTime / 60).append(':').append(
                                    remainTime - (remainTime / 60) * 60)
                                    .toString();
                }
                GameCore.smallFont.drawText(g, time, offsetX, offsetY
                        - (13 + this.yOffset) * Drawable.defaultSpeed - y, 2);
            }
        } else {
            // HP
            ListPanel.fillBox(offsetX - ((offX + 22) * Drawable.defaultSpeed) / 2, offsetY
                    - (18 + this.yOffset) * Drawable.defaultSpeed - y, (offX + 22)
                    * Drawable.defaultSpeed, 4 * Drawable.defaultSpeed, 1, g);
            ListPanel.fillBox(offsetX - ((offX + 20) * Drawable.defaultSpeed) / 2, offsetY
                    - (17 + this.yOffset) * Drawable.defaultSpeed - y,
                    ((this.hpPercent * (offX + 20)) / 100)
                            * Drawable.defaultSpeed, 2 * Drawable.defaultSpeed,
                    65280, g);
                // draw time
                String time =
                        new StringBuffer().append(REMAIN_TIME / 60)
                                .append(':').append(
                                        REMAIN_TIME - (REMAIN_TIME / 60) * 60)
                                .toString();
                // Within the hours the label counts REMAIN_TIME down, e.g. hours 2 and elapsed 30
                // leave 90, shown as "1:30".
                GameCore.smallFont.drawText(g, time, offsetX, offsetY
                        - (13 + this.yOffset) * Drawable.defaultSpeed - y, 2);
        }
        // With flags 7 the markers use a fixed lift of 10 instead of the row height.
        if (this.flags == 7)
            y = 10;
        // Marker 0 goes 10 scaled pixels left of centre and marker 1 goes 10 right, each shown
        // only while its buttonDown flag is set.
        if (this.buttonDown[0]) {
            GameBoard.markers.drawMarker(0, offsetX - 10 * Drawable.defaultSpeed, offsetY
                    - (22 + this.yOffset) * Drawable.defaultSpeed - y, 0,
                    Graphics.HCENTER | Graphics.VCENTER, g);
        }
        if (this.buttonDown[1]) {
            GameBoard.markers.drawMarker(1, offsetX + 10 * Drawable.defaultSpeed, offsetY
                    - (22 + this.yOffset) * Drawable.defaultSpeed - y, 0,
                    Graphics.HCENTER | Graphics.VCENTER, g);
        }
    }

    /**
     * A frozen creature skips the whole tick, including super.tick. This holds on the tick that
     * unfreezes it too.
     */
    public void tick() {
        if (this.frozen) {
            // Unfreezes once GameCore.now() has moved more than 10 past freezeStart.
            if (GameCore.now() - this.freezeStart > 10) {
                this.frozen = false;
                return;
            } else {
                return;
            }
        }
        // animTick cycles 0 to 11, indexing the second dimension of frameTable.
        this.animTick++;
        if (this.animTick >= 12) {
            this.animTick = 0;
        }
        this.onFrame();
        if (this.phase != 1) {
            if (this.animTick == 0) {
                // Once per 12-tick cycle an idle phase is drawn: only a result of 2 is kept, and
                // it also picks a random facing. The bound grows by 5 for each kind above 50, so a
                // higher kind draws from a wider range.
                this.phase =
                        (byte) GameUtil.randomInt(5 + (this.kind - 50) * 5);
                if (this.phase != 2) {
                    this.phase = 0;
                } else {
                    this.transform = (byte) GameUtil.randomPick(0,
                            PlayerState.transformCount);
                }
            }
            // While pause counts down the creature stays in its idle phase and super.tick is
            // skipped.
            if (this.pause > 0) {
                this.pause--;
                return;
            }
            // target must be set, for example by initTarget, before a tick reaches this point.
            this.onArrive();
            // Faces right with transform 0 when the target is to the right, otherwise uses the
            // mirrored transformCount.
            if (this.target.x > this.posX) {
                this.transform = 0;
            } else {
                this.transform = PlayerState.transformCount;
            }
            this.updateAngle();
            // With no pause, the idle phase picked above is replaced by 1 in this same tick, so
            // idle phases only show while paused.
            this.phase = 1;
        } else {
            this.moveStep();
        }
        super.tick();
    }

    public void onArrive() {
    }

    public void onFrame() {
    }

    /**
     * Offsets are recomputed from startX/startY each step instead of being added up. The >> 10
     * divides by 1024, so cos and sin are treated as fixed-point values at that scale. For
     * example, moveTimer 10 with cos 1024 gives dx 10.
     */
    public void moveStep() {
        int roundDx =
                this.speedFactor
                        * ((this.moveTimer * GameUtil.cos(GameUtil
                                .normalizeAngle(this.angle))) >> 10);
        // Sine is negated because screen y grows downward, matching the negated y in updateAngle.
        int roundDy =
                (-this.speedFactor * this.moveTimer * GameUtil.sin(GameUtil
                        .normalizeAngle(this.angle))) >> 10;

        // When blocked, the step uses the dx/dy fields from tryMove rather than the computed
        // offsets, and the walk always ends.
        if (this.isBlocked(roundDx, roundDy)) {
            if (this.tryMove(roundDx, roundDy)) {
                this.posX += this.dx;
                this.posY += this.dy;
            }
            this.resetPath();
        } else {
            this.posX = this.startX + roundDx;
            this.posY = this.startY + roundDy;
            int dist =
                    GameUtil.distance(this.startX, this.startY, this.posX, this.posY);
            this.moveTimer++;
            // The walk ends once the creature has moved farther from its start than the target
            // distance measured in updateAngle.
            if (dist > this.distance) {
                this.resetPath();
            }
        }
    }

    /**
     * Stores the straight-line distance that ends the walk in moveStep, and the heading with y
     * flipped so up is positive.
     */
    public void updateAngle() {
        this.distance =
                GameUtil.distance(this.posX, this.posY, this.target.x, this.target.y);
        this.angle =
                GameUtil.atan2Degrees(this.target.x - this.posX,
                        -(this.target.y - this.posY));
    }

    /**
     * Picks a random point inside the world grid scaled by 6, with coordinates that are multiples
     * of 4.
     */
    public void initTarget() {
        this.target =
                new Point(GameUtil.randomInt(WorldState.gridWidth * 6) << 2,
                        GameUtil.randomInt(WorldState.gridHeight * 6) << 2);
    }

    /**
     * Phase 0 hands control back to the idle branch of tick. The current position becomes the new
     * start, and the step count restarts.
     */
    public void resetPath() {
        this.phase = 0;
        this.startX = this.posX;
        this.startY = this.posY;
        this.dx = 0;
        this.dy = 0;
        this.moveTimer = 0;
    }

    /**
     * Steps taken since the walk started, multiplied into the offset in moveStep.
     */
    public int                  moveTimer;
    public int                         state           = 0;

    /**
     * Type id for CreatureTypes lookups; values 50 to 56 also select the day count in paintInfo.
     */
    public byte                 kind;
    public byte                 frameIndex;
    public byte                 yOffset;

    public boolean[]            buttonDown              = new boolean[2];

    /**
     * Health as a percentage of the bar's inner width.
     */
    public int                  hpPercent;
    public boolean              selected;
    /**
     * Indexes the type's frameIds and widens the info bars.
     */
    public int                  frame                   = 0;
    /**
     * Ticks left to hold still before the next walk starts.
     */
    public int                  pause;
    public boolean              frozen                  = false;
    public int                  freezeStart             = 0;
    public boolean              active                  = false;

    /**
     * Compared with the type's hours * 60 and with day counts * 1440 in paintInfo.
     */
    public int                  elapsed;
}
