/*
 * A wandering sprite that alternates between idle animation and straight walks toward a target
 * point. It is drawn from per-type sprite data, with a bar, a time label and up to two icons above
 * it. update advances a 12-frame cycle. When idle, it waits out pauseTimer, calls the
 * onReachTarget hook, then faces and aims at target and starts walking. While walking, move steps
 * along the heading until it is blocked or has covered the distance, and resetMove returns it to
 * idle. target must be set before the first idle pass reaches the facing check.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public class MovingSprite extends GameCanvasMidlet {
    /**
     * The step count since the last reset. Position is recomputed from lastX/lastY times steps
     * rather than being accumulated.
     */
    public int steps;
    public int heading;
    public int distance;
    public int frameIndex = 0;
    public int pauseTimer;
    public boolean active;
    /**
     * Compared against the type's score × 60 and against the per-type day limits in drawInfo.
     */
    public int remainingMinutes;
    /**
     * The bar fill as a percentage of the inner bar width.
     */
    public int maxPower;
    public boolean flipped;
    public boolean[] hitFlags = new boolean[2];
    public byte spriteType;
    public byte labelOffset;
    /**
     * Kept from the previous frame while state is 7.
     */
    public byte frameRow;
    public TargetPoint target;
    public int spriteState = 0;
    public boolean paused = false;
    public int pauseStartTime = 0;

    public MovingSprite() {
        super.state = 2;
    }

    public void init() {
    }

    public MovingSprite(int level, byte spriteType) {
        spriteName = GameData.getSpriteData(spriteType).name;
        super.state = 2;
        setPosition(0, 0);
        transform = 0;
        super.animState = 0;
        this.level = level;
        frameIndex = 0;
        super.baseSpeed = 4;
        speedY = super.baseSpeed;
        speed = 1 ;
        this.spriteType = spriteType;
        // The random starting frame keeps sprites of the same type from animating in step.
        frame = GameUtil.randomInt(12);
    }

    public void paint(Graphics graphics){
        // The sprite is drawn only while its scaled x lies within 30 pixels of the camera's
        // horizontal view.
        if (posX * Entity.defaultTimer + 30 >= Camera.getInstance().viewX && posX * Entity.defaultTimer - 30 <= Camera.getInstance().viewX + game2.main.game.width && game2.main.game.screen != GameStates.current()) {
            SaveData spriteData;
            ImageHolder holder;
            if ((holder = EntryLookup.lookup((spriteData = GameData.getSpriteData(spriteType)).flags[frameIndex])).index != -1) {
                // The frame height is computed once, as the image height divided by the level. For
                // example, a 120-pixel strip with level 4 gives 30.
                if (timer == 0)
                    timer = (short) (holder.height / spriteData.level);
                if (super.state != 7) {
                    frameRow = spriteData.frames[super.animState][frame];
                }
                // Anchor 33 is bottom-centre and 17 is top-centre. For lives 4, the sprite is
                // raised by two thirds of the frame height, which is 20 pixels for a 30-pixel
                // frame.
                graphics.drawRegion(holder.image, 0, frameRow * timer, holder.width, timer, transform, posX * Entity.defaultTimer, posY * Entity.defaultTimer + labelOffset - (spriteData.lives == 4 ? timer / 3 << 1 : 0), spriteData.lives != 4 ? 33 : 17);
                super.paint(graphics);
                drawInfo(graphics, timer + 2, posX * Entity.defaultTimer, posY * Entity.defaultTimer);
            }
        }
    }
    /**
     * Draws the same frame at the given coordinates, without culling or the lives-4 lift.
     */
    public final void drawAt(Graphics graphics, int x, int y, boolean flip) {
        SaveData spriteData;
        ImageHolder holder;
        if ((holder = EntryLookup.lookup((spriteData = GameData.getSpriteData(spriteType)).flags[frameIndex])).index == -1)
            return;
        if (timer == 0)
            timer = (short) (holder.height / spriteData.level);
        if (super.state != 7)
            frameRow = spriteData.frames[super.animState][frame];
        graphics.drawRegion(holder.image, 0, frameRow * timer, holder.width, timer, transform, x, y + labelOffset, spriteData.lives != 4 ? 33 : 17);
        drawInfo(graphics, timer + 2, x, y);
    }

    private void drawInfo(Graphics graphics, int offset, int x, int y) {
        int remaining = GameData.getSpriteData(spriteType).score * 60 - remainingMinutes;
        int extra = frameIndex * 5;
        // Once score × 60 is exceeded, the label shows a countdown to a per-type limit in days.
        // Types without a limit show only the bar.
        if (remainingMinutes > GameData.getSpriteData(spriteType).score * 60) {
            // Draws a backdrop of colour 1, then a green (0x00FF00) fill. For example, frameIndex
            // 2 gives extra 10 and an inner width of 30, so maxPower 50 fills 15 units.
            ListBox.fillRect(x - (extra + 22) * Entity.defaultTimer / 2, y - (18 + labelOffset) * Entity.defaultTimer - offset, (extra + 22) * Entity.defaultTimer, 4 * Entity.defaultTimer, 1, graphics);
            ListBox.fillRect(x - (extra + 20) * Entity.defaultTimer / 2, y - (17 + labelOffset) * Entity.defaultTimer - offset, maxPower * (extra + 20) / 100 * Entity.defaultTimer, 2 * Entity.defaultTimer, 65280, graphics);
            int limitDays;
            switch (spriteType) {
                case 52:
                    limitDays = 20;
                    break;
                case 53:
                    limitDays = 15;
                    break;
                case 51:
                case 54:
                    limitDays = 30;
                    break;
                case 50:
                case 56:
                    limitDays = 7;
                    break;
                case 55:
                    limitDays = 10;
                    break;
                default:
                    limitDays = -1;
                    break;
            }
            if (limitDays != -1) {
                int left;
                String s;
                // Under a day, the label shows -h:m with unpadded minutes. For example, 90 left
                // gives "-1:30". Over a day, it shows days rounded up. For example, a 7-day limit
                // with 5000 minutes gives 5080 left and "-4 ngay".
                if ((left = limitDays * 24 * 60 - remainingMinutes) > 1440)
                    s = new StringBuffer("-").append(left / 1440 + 1).append(" ngay").toString();
                else
                    s = new StringBuffer("-").append(left / 60).append(":").append(left - left / 60 * 60).toString();
                game2.main.game.numberFont.drawText(graphics, s, x, y - (13 + labelOffset) * Entity.defaultTimer - offset, 2);
            }
        } else {
            ListBox.fillRect(x - (extra + 22) * Entity.defaultTimer / 2, y - (18 + labelOffset) * Entity.defaultTimer - offset, (extra + 22) * Entity.defaultTimer, 4 * Entity.defaultTimer, 1, graphics);
            ListBox.fillRect(x - (extra + 20) * Entity.defaultTimer / 2, y - (17 + labelOffset) * Entity.defaultTimer - offset, maxPower * (extra + 20) / 100 * Entity.defaultTimer, 2 * Entity.defaultTimer, 65280, graphics);
            // For example, score 2 and remainingMinutes 30 give 90, shown as "1:30".
            game2.main.game.numberFont.drawText(graphics, (new StringBuffer()).append(remaining / 60).append(":").append(remaining - remaining / 60 * 60).toString(), x, y - (13 + labelOffset) * Entity.defaultTimer - offset, 2);
        }
        // While state is 7, the icons use a fixed offset of 10 instead of the frame-based one.
        if (super.state == 7)
            offset = 10;
        if (hitFlags[0])
            ActionDispatcher.icons.drawIcon(0, x - 10 * Entity.defaultTimer, y - (22 + labelOffset) * Entity.defaultTimer - offset, 0,  3, graphics);
        if (hitFlags[1])
            ActionDispatcher.icons.drawIcon(1, x + 10 * Entity.defaultTimer, y - (22 + labelOffset) * Entity.defaultTimer - offset, 0, 3, graphics);
    }

    public void update(){
        if(paused){
            // During a pause the frame does not advance. Once more than 10 time units have passed
            // since pauseStartTime, the pause ends and that update returns.
            if(game2.main.game.currentTime() - pauseStartTime > 10){
                paused = false;
                return;
            }
        } else {
            frame++;
            if(frame >= 12)
                frame = 0;
            onFrameChange();

            if (super.animState != 1) {
                if (frame == 0) {
                    // The roll covers 5 + (spriteType - 50) × 5 values, which is 15 for type 52.
                    // Only a result of 2 keeps animation state 2 with a random transform; anything
                    // else returns to idle.
                    super.animState = (byte) GameUtil.randomInt(5 + (spriteType - 50) * 5);
                    if (super.animState != 2) {
                        super.animState = 0;
                    } else {
                        transform =
                                (byte) GameUtil.randomPick(0, GameCanvasMidlet.transformCount);
                    }
                }
                // The sprite counts down one per update and returns before super.update while the
                // count is positive.
                if (pauseTimer > 0) {
                    pauseTimer--;
                    return;
                } else {
                    onReachTarget();
                }
                // Transform 0 faces right when the target lies to the right; otherwise the flipped
                // transform is used.
                if (target.x > posX)
                    transform = 0;
                else
                    transform = GameCanvasMidlet.transformCount;
                computeAngle();
                super.animState = 1;
            } else {
                move();
            }

            super.update();
        }
    }

    public void onReachTarget() {
    }

    public void onFrameChange() {
    }

    public void move() {
        // cos is shifted by 10 before multiplying by speed. For dy, the whole product including
        // speed is shifted.
        int dx = speed * (steps * GameUtil.cos(GameUtil.normalizeAngle(heading)) >> 10);
        int dy = -speed * steps * GameUtil.sin(GameUtil.normalizeAngle(heading)) >> 10;
        // When blocked, the sprite moves by speedX/speedY only if canMove allows it, then ends the
        // walk.
        if (isBlocked(dx, dy)) {
            if (canMove(dx, dy)) {
                posX += speedX;
                posY += speedY;
            }
            resetMove();
        } else {
            posX = lastX + dx;
            posY = lastY + dy;
            int travelled = GameUtil.distance(lastX, lastY, posX, posY);
            steps++;
            // The walk ends on the first step past distance, so it can overshoot by up to one
            // step.
            if (travelled > distance)
                resetMove();
        }
    }

    public void computeAngle() {
        distance = GameUtil.distance(posX, posY, target.x, target.y);
        // dy is negated to match the negated sin in move, so the heading points toward the target.
        heading = GameUtil.atan2(target.x - posX, -(target.y - posY));
    }

    public void pickTarget() {
        // Both coordinates are multiples of 4, up to 24 times the map dimension.
        target = new TargetPoint(GameUtil.randomInt(BotConfig.mapWidth * 6) << 2, GameUtil.randomInt(BotConfig.mapHeight * 6) << 2);
    }

    public void resetMove() {
        super.animState = 0;
        // The current position becomes the origin for the next walk's offsets.
        lastX = posX;
        lastY = posY;
        speedX = 0;
        speedY = 0;
        steps = 0;
    }
}
