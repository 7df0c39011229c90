/*
 * A pet sprite that wanders: it idles, picks random animations, walks toward target, and draws
 * itself with a timer bar and a countdown. tick drives the states. animState 1 means walking
 * through moveStep; other states count down delay, then aim at target through updateHeading.
 * Subclasses hook in through onFrame, onArrive and onUpdate. paint draws at the world position
 * scaled by GameConfig.defaultDelay after a camera check, while paintAt draws at given
 * coordinates; both slice frames the same way and call paintInfo. target must be set, for example
 * by initTarget, before a tick reaches the aiming step.
 */
package game6;

import game6.main.GameMain;
import javax.microedition.lcdui.Graphics;

public class Pet extends GameSettings {
    public int moveSteps;
    public int heading;
    public int distance;
    public int level = 0;
    public int delay;
    public boolean visible = false;
    public int ageMinutes;
    public int percent;
    public boolean selected;
    public boolean[] arrowFlags = new boolean[2];
    public byte type;
    public byte yOffset;
    public byte frame;
    public Position target;
    public int state = 0;
    public boolean paused = false;
    public int pausedAt = 0;

    public Pet() {
        this.direction = (byte) 2;
    }

    public void onUpdate() {
    }

    public Pet(int offset, byte petType) {
        this.label = SpriteRegistry.getRecord(petType).label;
        this.direction = (byte) 2;
        setPosition(0, 0);
        this.transform = (byte) 0;
        this.animState = (byte) 0;
        this.startOffset = offset;
        this.level = 0;
        this.baseDelay = 4;
        this.stepY = this.baseDelay;
        this.speedScale = 1;
        this.type = petType;
        // A random start frame keeps pets created together from animating in step.
        this.frameCounter = GameUtil.randomInt(12);
    }

    @Override
    public void paint(Graphics g) {
        // skip pets outside the visible camera range
        if (this.posX * GameConfig.defaultDelay + 30 < UiManager.getInstance().cameraX || (this.posX * GameConfig.defaultDelay) - 30 > UiManager.getInstance().cameraX + GameMain.screenWidth || GameMain.screen == Screens.current()) {
            return;
        }
        // frameIndex caches the height of one frame, which is the image height divided by
        // pf.flags; an image 96 high with 4 frames gives 24.
        FrameRecord pf = SpriteRegistry.getRecord(this.type);
        ImageInfo il = AreaLookup.lookup(pf.offsets[this.level]);
        if (il.index == -1) {
            return;
        }
        if (this.frameIndex == 0) {
            this.frameIndex = (short) (il.height / pf.flags);
        }
        // Direction 7 freezes the frame at the last value chosen.
        if (this.direction != 7) {
            this.frame = pf.frames[this.animState][this.frameCounter];
        }
        // Anchor 33 is HCENTER|BOTTOM. Records with state 4 use 17 (HCENTER|TOP) and are lifted by
        // (frameIndex/3)*2, which is 16 px for a frame 24 high.
        g.drawRegion(il.image, 0, this.frame * this.frameIndex, il.width, this.frameIndex, this.transform, this.posX * GameConfig.defaultDelay, (this.posY * GameConfig.defaultDelay) + this.yOffset + ((-((pf.state != 4 ? 0 : 1) * ((this.frameIndex / 3) << 1))) * 1), 33 - (pf.state != 4 ? 0 : 16));
        super.paint(g);
        paintInfo(g, this.frameIndex + 2, this.posX * GameConfig.defaultDelay, this.posY * GameConfig.defaultDelay);
    }

    public final void paintAt(Graphics g, int x, int y, boolean arrows) {
        FrameRecord pf = SpriteRegistry.getRecord(this.type);
        ImageInfo il = AreaLookup.lookup(pf.offsets[this.level]);
        if (il.index == -1) {
            return;
        }
        if (this.frameIndex == 0) {
            this.frameIndex = (short) (il.height / pf.flags);
        }
        if (this.direction != 7) {
            this.frame = pf.frames[this.animState][this.frameCounter];
        }
        g.drawRegion(il.image, 0, this.frame * this.frameIndex, il.width, this.frameIndex, this.transform, x, this.yOffset + y, 33 - (pf.state != 4 ? 0 : 16));
        paintInfo(g, this.frameIndex + 2, x, y);
    }

    private void paintInfo(Graphics g, int offY, int centerX, int baseY) {
        String ageText;
        // remain is the minutes left, with value counted in hours: a value of 2 and an age of 30
        // give 90, shown as "1:30". Minutes are not zero-padded. The bar width grows by 5 per
        // level and the fill is percent of barWidth + 20.
        int remain = (SpriteRegistry.getRecord(this.type).value * 60) - this.ageMinutes;
        int barWidth = this.level * 5;
        // Once the hourly allowance is used up, pet types 50–56 switch to a countdown in days;
        // other types show only the bars.
        if (this.ageMinutes > SpriteRegistry.getRecord(this.type).value * 60) {
            ScrollList.fillRect(centerX - (((barWidth + 22) * GameConfig.defaultDelay) / 2), baseY - (((this.yOffset + 18) * GameConfig.defaultDelay) + offY), (barWidth + 22) * GameConfig.defaultDelay, GameConfig.defaultDelay * 4, 1, g);
            ScrollList.fillRect(centerX - (((barWidth + 20) * GameConfig.defaultDelay) / 2), baseY - (((this.yOffset + 17) * GameConfig.defaultDelay) + offY), ((this.percent * (barWidth + 20)) / 100) * GameConfig.defaultDelay, 2 * GameConfig.defaultDelay, 65280, g);
            // lifetime in days for each pet type
            int days = -1;
            switch (this.type) {
                case 50:
                case 56:
                    days = 7;
                    break;
                case 51:
                case 54:
                    days = 30;
                    break;
                case 52:
                    days = 20;
                    break;
                case 53:
                    days = 15;
                    break;
                case 55:
                    days = 10;
                    break;
            }
            if (days != -1) {
                // With more than a day left, whole days are rounded up: 7 days and an age of 3000
                // leave 7080 minutes, shown as "-5 ngay". Otherwise the text reads "-h:m", so 125
                // minutes shows as "-2:5".
                int time = (days * 24 * 60) - this.ageMinutes;
                if (time > 1440) {
                    ageText = "-" + ((time / 1440) + 1) + " ngay";
                } else {
                    ageText = "-" + (time / 60) + ":" + (time - ((time / 60) * 60));
                }
                GameMain.textDrawer.drawText(g, ageText, centerX, baseY - (((this.yOffset + 13) * GameConfig.defaultDelay) + offY), 2);
            }
        } else {
            ScrollList.fillRect(centerX - (((barWidth + 22) * GameConfig.defaultDelay) / 2), baseY - (((this.yOffset + 18) * GameConfig.defaultDelay) + offY), (barWidth + 22) * GameConfig.defaultDelay, GameConfig.defaultDelay * 4, 1, g);
            ScrollList.fillRect(centerX - (((barWidth + 20) * GameConfig.defaultDelay) / 2), baseY - (((this.yOffset + 17) * GameConfig.defaultDelay) + offY), ((this.percent * (barWidth + 20)) / 100) * GameConfig.defaultDelay, 2 * GameConfig.defaultDelay, 65280, g);
            GameMain.textDrawer.drawText(g, new StringBuffer().append(remain / 60).append(":").append(remain - ((remain / 60) * 60)).toString(), centerX, baseY - (((this.yOffset + 13) * GameConfig.defaultDelay) + offY), 2);
        }
        // For direction 7 the arrows sit at a fixed offset of 10 instead of above the frame.
        if (this.direction == 7) {
            offY = 10;
        }
        if (this.arrowFlags[0]) {
            ActionDispatcher.arrowIcons.drawIcon(0, centerX - (10 * GameConfig.defaultDelay), (baseY - (((this.yOffset + 22) * GameConfig.defaultDelay) + offY)) - (1 * GameConfig.defaultDelay * 0), 0, 3, g);
        }
        if (this.arrowFlags[1]) {
            ActionDispatcher.arrowIcons.drawIcon(1, (10 * GameConfig.defaultDelay) + centerX, (baseY - (((this.yOffset + 22) * GameConfig.defaultDelay) + offY)) - (1 * GameConfig.defaultDelay * 0), 0, 3, g);
        }
    }

    @Override
    public void tick() {
        if (this.paused) {
            // A paused pet stays frozen until currentTime is more than 10 past pausedAt, and the
            // tick that unpauses it also returns without acting.
            if (GameMain.currentTime() - this.pausedAt > 10) {
                this.paused = false;
                return;
            }
            return;
        }
        this.frameCounter++;
        if (this.frameCounter >= 12) {
            this.frameCounter = 0;
        }
        onFrame();
        if (this.animState != 1) {
            if (this.frameCounter == 0) {
                // The bound is 5 for type 50 and 15 for type 52. Any result other than 2 becomes
                // 0, so higher types pick state 2 less often. State 2 gives a random facing.
                this.animState = (byte) GameUtil.randomInt(5 + (this.type - 50) * 5);
                if (this.animState != 2) {
                    this.animState = (byte) 0;
                } else {
                    this.transform = (byte) GameUtil.randomPick(0, maxTransform);
                }
            }
            // delay counts down idle ticks before the pet aims and starts walking.
            if (this.delay > 0) {
                this.delay--;
                return;
            }
            // After onArrive, the pet faces right (transform 0) when target is to its right, and
            // maxTransform otherwise. delay is not reset here, so each later idle tick with a zero
            // delay aims again at the current target.
            onArrive();
            if (this.target.x > this.posX) {
                this.transform = (byte) 0;
            } else {
                this.transform = maxTransform;
            }
            updateHeading();
            this.animState = (byte) 1;
        } else {
            moveStep();
        }
        super.tick();
    }

    public void onArrive() {
    }

    public void onFrame() {
    }

    public void moveStep() {
        // The product is shifted right by 10, dividing by 1024. speedScale multiplies X after the
        // shift but Y before it. Y is negated so a positive sine moves the pet up the screen.
        int offX = this.speedScale * ((this.moveSteps * GameUtil.cos(GameUtil.normalizeAngle(this.heading))) >> 10);
        int offY = ((-this.speedScale) * (this.moveSteps * GameUtil.sin(GameUtil.normalizeAngle(this.heading)))) >> 10;
        if (canMove(offX, offY)) {
            // When canMove holds, the pending step is applied and the walk ends at once.
            if (tryStep(offX, offY)) {
                this.posX += this.stepX;
                this.posY += this.stepY;
            }
            resetMove();
            return;
        }
        // Otherwise the position is set from the walk's origin (lastX, lastY), so the displacement
        // grows with moveSteps. The walk ends once it exceeds the target distance measured by
        // updateHeading.
        this.posX = this.lastX + offX;
        this.posY = this.lastY + offY;
        int distance2 = GameUtil.distance(this.lastX, this.lastY, this.posX, this.posY);
        this.moveSteps++;
        if (distance2 > this.distance) {
            resetMove();
        }
    }

    public void updateHeading() {
        this.distance = GameUtil.distance(this.posX, this.posY, this.target.x, this.target.y);
        // The Y difference is negated here to match the negated sine in moveStep.
        this.heading = GameUtil.atan2(this.target.x - this.posX, -(this.target.y - this.posY));
    }

    public void initTarget() {
        int width = AppState.screenWidth * 6;
        int height = AppState.screenHeight * 6;
        // The random values are multiplied by 4, so targets fall on multiples of 4 up to 24 times
        // the screen size.
        this.target = new Position((GameUtil.randomInt(width) << 2) + 0, (GameUtil.randomInt(height) << 2) + 0);
    }

    public void resetMove() {
        // The current position becomes the origin for the next walk.
        this.animState = (byte) 0;
        this.lastX = this.posX;
        this.lastY = this.posY;
        this.stepX = 0;
        this.stepY = 0;
        this.moveSteps = 0;
    }
}
