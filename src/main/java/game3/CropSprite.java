/*
 * Animates and draws one crop on the map. updateState plays a 12-frame cycle and picks an idle
 * pose at each cycle start; once pauseTicks runs out, it aims at target through computeHeading and
 * switches to state 1, where moveTowardTarget steps the sprite until resetMovement returns it to
 * state 0. draw and drawAt cut the current frame from a vertical image strip whose frame height is
 * cached in animTime, then drawStatus adds a progress bar, a countdown and optional arrows. Map
 * positions are scaled by Sprite.defaultSpeed for drawing.
 */
package game3;

import game3.main.Main;

import javax.microedition.lcdui.Graphics;

/**
 * A world sprite that idles, picks targets and walks toward them, drawn with
 * a progress bar and a timer above it.
 */
public class CropSprite extends Actor
{
    /**
     * Rises by one on each update in the free-movement branch of moveTowardTarget, so displacement
     * from the start point grows; resetMovement sets it back to zero.
     */
    public int speed;
    public int heading;
    /**
     * While positive, updateState counts it down and returns before choosing a heading or calling
     * super.updateState.
     */
    public int pauseTicks;
    /**
     * Distance to target when computeHeading ran; moving farther than this from the start point
     * ends the walk.
     */
    public int targetDistance;
    public Point target;
    public int frameIndex = 0;
    public int subState = 0;
    public boolean enabled = false;

    /**
     * Index 0 shows icon 0 left of the sprite; index 1 shows icon 1 right of it.
     */
    public boolean[] arrowVisible = new boolean[2];
    public boolean selected;
    public boolean paused = false;
    public int pauseStartTime = 0;
    public byte plantType;
    public byte spriteFrame;

    /**
     * Counted in minutes by the countdowns, which divide it by 60 for hours and by 1440 for days.
     */
    public int elapsedTime;
    public int progressPercent;
    public byte labelOffset;

    public CropSprite()
    {
        direction = 2;
    }
    
	public void tick() 
	{
		
	}

    public CropSprite(int kind, byte plantId)
    {
        UnitData type = IconDefs.get(plantId);
        label = type.label;
        direction = 2;
        setPosition(0, 0);
        transform = 0;
        state = 0;
        slot = kind;
        frameIndex = 0;
        stepSize = 4;
        stepY = stepSize;
        moveDir = 1;
        plantType = plantId;
        // updateState wraps animFrame at 12, so this starts the sprite at a random point in its
        // cycle.
        animFrame = GameUtils.randomInt(12);
    }

    @Override
    public void draw(Graphics g)
    {
        // Culls by x only, with a 30 pixel margin: with defaultSpeed 2 and posX 100, the sprite
        // sits at 200 and is drawn while camera x is from -70 to 230 on a 240-wide screen; nothing
        // is drawn while Main.mode equals GameMode.current().
        if ((posX * Sprite.defaultSpeed + 30 >= Camera.instance().x)
                && (posX * Sprite.defaultSpeed - 30 <= (Camera.instance().x + Main.width))
                && Main.mode != GameMode.current())
        {
            UnitData type = IconDefs.get(plantType);
            ImageInfo img = MessageQueue.imageInfo(type.stats[frameIndex]);
            if (img.index != -1) // image available
            {
                // Frame height is computed once: an image 120 high with level 4 gives frames of
                // 30, and frame n starts at y = n * 30.
                if (animTime == 0)
                {
                    animTime = (short) (img.height / type.level);
                }
                // direction 7 keeps the current frame
                if (direction != 7)
                {
                    spriteFrame = type.buffers[state][animFrame];
                }
                // Slot 4 sprites are anchored at their top and lifted by two thirds of the frame
                // height (30 / 3 << 1 = 20); all others are anchored at their bottom.
                g.drawRegion(
                        img.image,
                        0,
                        spriteFrame * animTime,
                        img.width,
                        animTime,
                        transform,
                        posX * Sprite.defaultSpeed,
                        posY * Sprite.defaultSpeed + labelOffset
                                - ((type.slot == 4) ? (animTime / 3 << 1) : 0),
                        ((type.slot == 4) ? (Graphics.HCENTER | Graphics.TOP)
                                : (Graphics.HCENTER | Graphics.BOTTOM)));
                super.draw(g);
                drawStatus(g, animTime + 2, posX * Sprite.defaultSpeed, posY
                        * Sprite.defaultSpeed);
            }
        }
    }

    /**
     * Draw the sprite at an explicit screen position.
     */
    public final void drawAt(Graphics g, int x, int y, boolean isActive)
    {
        // Unlike draw, this skips culling, the slot 4 lift and super.draw.
        UnitData type = IconDefs.get(plantType);
        ImageInfo img = MessageQueue.imageInfo(type.stats[frameIndex]);
        if (img.index != -1) // image available
        {
            if (animTime == 0)
            {
                animTime = (short) (img.height / type.level);
            }
            // direction 7 keeps the current frame
            if (direction != 7)
            {
                spriteFrame = type.buffers[state][animFrame];
            }
            g.drawRegion(img.image, 0, spriteFrame * animTime, img.width,
                    animTime, transform, x, y + labelOffset,
                    ((type.slot == 4) ? (Graphics.HCENTER | Graphics.TOP)
                            : (Graphics.HCENTER | Graphics.BOTTOM)));
            drawStatus(g, animTime + 2, x, y);
        }
    }

    /**
     * Draw the progress bar, the timer and the two arrow icons above the
     * sprite.
     */
    private void drawStatus(Graphics g, int spriteHeight, int screenX,
            int screenY)
    {
        // Bars widen by 5 per frameIndex: frameIndex 2 gives an outer box 32 wide and an inner
        // track 30 wide, both times defaultSpeed.
        int timeLeft = IconDefs.get(plantType).count * 60 - elapsedTime;
        int barWidth = frameIndex * 5;
        // Once elapsed time passes count * 60, the grow countdown gives way to a per-type period
        // countdown; types with no period get the bars but no text.
        if (elapsedTime > IconDefs.get(plantType).count * 60)
        {
            int periodDays;
            switch (plantType)
            {
                case 50:
                case 56:
                    periodDays = 7;
                    break;
                case 51:
                case 54:
                    periodDays = 30;
                    break;
                case 52:
                    periodDays = 20;
                    break;
                case 53:
                    periodDays = 15;
                    break;
                case 55:
                    periodDays = 10;
                    break;
                default:
                    periodDays = -1;
                    break;
            }

            ScrollList.fillBox(screenX - (barWidth + 22)
                    * Sprite.defaultSpeed / 2, screenY
                    - (18 + labelOffset) * Sprite.defaultSpeed - spriteHeight,
                    (barWidth + 22) * Sprite.defaultSpeed,
                    4 * Sprite.defaultSpeed, 0x1, g);
            // The fill is progressPercent * (barWidth + 20) / 100 before scaling: 50 percent of a
            // 30 track gives 15 * defaultSpeed.
            ScrollList.fillBox(screenX - (barWidth + 20)
                    * Sprite.defaultSpeed / 2, screenY
                    - (17 + labelOffset) * Sprite.defaultSpeed - spriteHeight,
                    progressPercent * (barWidth + 20) / 100
                            * Sprite.defaultSpeed, 2 * Sprite.defaultSpeed,
                    0xff00, g);
            if (periodDays != -1)
            {
                String text;
                // With a 7-day period and 3000 elapsed, 7080 remain, which is above 1440, so this
                // shows -5 ngay (7080 / 1440 + 1); 125 remaining would show -2:5, since minutes
                // are not zero-padded.
                int dayCountdown = (periodDays * 24 * 60) - elapsedTime;
                if (dayCountdown > 1440) // > 1 day
                {
                    text = "-" + (dayCountdown / 1440 + 1) + " ngay"; // "days"
                }
                else
                {
                    text = "-" + (dayCountdown / 60)
                            + ":"
                            + (dayCountdown - ((dayCountdown / 60)) * 60);
                }
                Main.smallFont.drawString(g, text,
                        screenX,
                        screenY - (13 + labelOffset) * Sprite.defaultSpeed
                                - spriteHeight, 2);
            }
        }
        else
        {
            ScrollList.fillBox(screenX - (barWidth + 22)
                    * Sprite.defaultSpeed / 2, screenY
                    - (18 + labelOffset) * Sprite.defaultSpeed - spriteHeight,
                    (barWidth + 22) * Sprite.defaultSpeed,
                    4 * Sprite.defaultSpeed, 0x1, g);
            ScrollList.fillBox(screenX - (barWidth + 20)
                    * Sprite.defaultSpeed / 2, screenY
                    - (17 + labelOffset) * Sprite.defaultSpeed - spriteHeight,
                    progressPercent * (barWidth + 20) / 100
                            * Sprite.defaultSpeed, 2 * Sprite.defaultSpeed,
                    0xff00, g);
            // Shows hours:minutes left; for example, count 2 and 45 elapsed leave 75, which is
            // drawn as 1:15.
            Main.smallFont
                    .drawString(
                            g,
                            (timeLeft / 60) + ":"
                                    + (timeLeft - ((timeLeft / 60)) * 60),
                            screenX,
                            screenY - (13 + labelOffset) * Sprite.defaultSpeed
                                    - spriteHeight, 2);
        }
        int spriteCurrentHeight = spriteHeight;
        // Direction 7 also freezes spriteFrame in draw; here it places the arrows at a fixed lift
        // of 10 instead of the sprite height.
        if (direction == 7)
        {
            spriteCurrentHeight = 10;
        }
        if (arrowVisible[0])
        {
            Renderer.icons.drawIcon(0,
                    screenX - 10 * Sprite.defaultSpeed,
                    screenY - (22 + labelOffset) * Sprite.defaultSpeed
                            - spriteCurrentHeight, 0, 3, g);
        }
        if (arrowVisible[1])
        {
           Renderer.icons.drawIcon(1,
                    screenX + 10 * Sprite.defaultSpeed,
                    screenY - (22 + labelOffset) * Sprite.defaultSpeed
                            - spriteCurrentHeight, 0, 3, g);
        }
    }

    public void updateState()
    {
        // While paused, nothing animates and super.updateState is not called.
        if (paused)
        {
            if ((Main.now() - pauseStartTime) > 10)
            {
                paused = false;
            }
        }
        else
        {
            animFrame += 1;
            if (animFrame >= 12)
            {
                animFrame = 0;
            }
            onFrameChange();
            if (state != 1)
            {
                // At each cycle start, a random state is drawn from 5 + (plantType - 50) * 5
                // values (5 for type 50, 10 for type 51); only state 2 is kept, with a random
                // flip, and every other draw becomes 0.
                if (animFrame == 0)
                {
                    // pick a random state
                    state = (byte) GameUtils.randomInt(5 + (plantType - 50) * 5);
                    if (state == 2)
                    {
                        // choose flip or not
                        transform = (byte) GameUtils
                                .randomPick(0, Actor.mirrorTransform);
                    }
                    else
                    {
                        state = 0;
                    }
                }
                if (pauseTicks > 0)
                {
                    pauseTicks -= 1;
                    // This return also skips super.updateState for this tick.
                    return;
                }
                else
                {
                    // Hook with an empty body here; target must be non-null once it returns,
                    // because target.x is read next.
                    onReachTarget();
                    if (target.x > posX)
                    {
                        transform = 0;
                    }
                    else
                    {
                        transform = Actor.mirrorTransform;
                    }
                    // head for the target
                    computeHeading();
                    state = 1;
                }
            }
            else
            {
                moveTowardTarget();
            }
            super.updateState();
        }
    }

    public void moveTowardTarget()
    {
        // Fixed point: the product of speed and cos or sin is shifted right by 10; y is negated so
        // that it matches the negated dy in computeHeading.
        int dx = moveDir
                * ((speed * GameUtils.cos(GameUtils.normalizeAngle(heading))) >> 10);
        int dy = -moveDir * speed
                * GameUtils.sin(GameUtils.normalizeAngle(heading)) >> 10;
        // When canMoveTo allows the step, tryMove may apply stepX and stepY and the walk ends at
        // once; otherwise the sprite is placed speed units from its start along the heading.
        if (canMoveTo(dx, dy))
        {
            if (tryMove(dx, dy))
            {
                posX = posX + stepX;
                posY = posY + stepY;
            }
            resetMovement();
        }
        else
        {
            posX = startX + dx;
            posY = startY + dy;
            // Since speed rises by one per update, the walk ends on the first update where the
            // distance from the start exceeds targetDistance, which is around speed 11 for a
            // targetDistance of 10.
            int distance = GameUtils.distance(startX, startY, posX, posY);
            // speed up
            speed += 1;
            // reach target
            if (distance > targetDistance)
            {
                resetMovement();
            }
        }
    }

    /**
     * Returns the sprite to idle state 0 and makes the current position the start of the next
     * walk.
     */
    public void resetMovement()
    {
        state = 0;
        startX = posX;
        startY = posY;
        stepX = 0;
        stepY = 0;
        speed = 0;
    }

    public void onReachTarget() 
    {
    }

    public void onFrameChange() 
    {
    }

    public void computeHeading()
    {
        targetDistance = GameUtils.distance(posX, posY, target.x,
                target.y);
        heading = GameUtils.angle(target.x - posX,
                -(target.y - posY));
    }

    public void createTarget()
    {
        // Both coordinates are multiples of 4: with mapWidth 10, x is randomInt(60) shifted left
        // by 2.
        target = new Point(GameUtils.randomInt(
                Board.mapWidth * 6) << 2, GameUtils.randomInt(
                Board.mapHeight * 6) << 2);
    }
}
