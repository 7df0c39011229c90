/*
 * Draws a timed map object: its sprite from the Animation template picked by iconId, an optional
 * badge and status icons. When the object is under the cursor or is the selected target, it also
 * draws a panel with a health bar, a countdown and a progress bar. Screen positions are object or
 * tile coordinates multiplied by Sprite.defaultDelay. The timing fields are read against the
 * template's duration values.
 */
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class TimedObject extends MapObject {

    public int tileX;
    public int tileY;
    public int iconId;
    public short timeLeft;
    /**
     * -1 means no target, so the object never matches Renderer.selectedTargetId.
     */
    public short targetId = -1;
    public long startedAt;
    public boolean hasPending;
    public boolean showSideIcon;
    public boolean showLeftIcon;
    public boolean showBadge = false;
    public byte progressPercent;
    public byte healthPercent;
    public byte frameIndex;
    public byte levelNumber;


    public int spriteId;


    public final void render(Graphics graphics) {
        // Horizontal culling with a 10-pixel margin: originX is tested against the left edge and
        // tileX against the right edge.
        if (this.originX
                * Sprite.defaultDelay < Camera.getInstance().x
                - 10 || this.tileX * Sprite.defaultDelay > Camera.getInstance().x
                + GameEngine.screenWidth + 10) {
            return;
        }


        if (this.showBadge) {
            PageLookup.drawImage(graphics, Renderer.badgeImage, (this.originX - 13)
                    * Sprite.defaultDelay, (this.originY - 18) * Sprite.defaultDelay, 0);
        }

        // The level label and the detail panel both key on the cursor tile.
        int cursorCol = Renderer.cursor.col;
        int cursorRow = Renderer.cursor.row;
        if (this.tileX == cursorCol && this.tileY == cursorRow) {
            GameEngine.smallFont.drawString(graphics,
                    "lv" + this.levelNumber, this.originX * Sprite.defaultDelay, (this.originY - 44)
                            * Sprite.defaultDelay,
                    2);
        }
        // With no icon there is no template, so only the badge and the level label are drawn.
        if (this.iconId == -1) {
            return;
        }

        Animation animation;
        (animation = PetList.getTemplate(this.iconId)).draw(graphics, this.spriteId, this.originX
                * Sprite.defaultDelay, this.originY * Sprite.defaultDelay, Graphics.BOTTOM | Graphics.HCENTER);
        // Status icons and the panel are hidden when timeLeft exceeds this limit, unless
        // extraDuration is -1. They are also hidden at 100 percent progress or with a negative
        // timeLeft.
        int timeLimit = animation.duration * 60 + animation.extraDuration * 60;
        if (!(this.timeLeft > timeLimit && animation.extraDuration != -1)
                && this.progressPercent != 100 && this.timeLeft >= 0) {

            if (this.showLeftIcon) {
                PageLookup.drawImage(graphics, Renderer.statusIcons[1],
                        (this.originX + 5) * Sprite.defaultDelay, (this.originY - 12)
                                * Sprite.defaultDelay,
                        3);
            }

            if (this.showSideIcon) {
                PageLookup.drawImage(graphics, Renderer.statusIcons[0],
                        (this.originX - 7) * Sprite.defaultDelay, this.originY * Sprite.defaultDelay, 3);
            }


            if (this.tileX == cursorCol && this.tileY == cursorRow
                    || this.targetId != -1 && this.targetId == Renderer.selectedTargetId) {
                // Tiles span 24 units, so cursor tile (2, 3) anchors the panel at (48, 72) before
                // scaling.
                int drawX = cursorCol * 24 * Sprite.defaultDelay;
                int drawY = cursorRow * 24 * Sprite.defaultDelay;
                // a selected target is drawn at its own tile
                if (this.targetId != -1 && this.targetId == Renderer.selectedTargetId) {
                    drawX = this.tileX * 24 * Sprite.defaultDelay;
                    drawY = this.tileY * 24 * Sprite.defaultDelay;
                }

                animation.draw(graphics, 7, drawX - 3, drawY - 40 * Sprite.defaultDelay, Graphics.BOTTOM | Graphics.HCENTER);
                graphics.setColor(1);
                // Health bar: a 31-wide frame filled healthPercent * 30 / 100 wide, e.g. 50
                // percent gives 15 units.
                graphics.fillRect(drawX - 4 * Sprite.defaultDelay, drawY - Sprite.defaultDelay * 38,
                        31 * Sprite.defaultDelay, 5 * Sprite.defaultDelay);
                graphics.setColor(65280);
                graphics.fillRect(drawX - 3 * Sprite.defaultDelay, drawY - Sprite.defaultDelay * 37,
                        this.healthPercent * 30 / 100 * Sprite.defaultDelay, 3 * Sprite.defaultDelay);
                graphics.setColor(2512938);
                graphics.drawRect(drawX - 4 * Sprite.defaultDelay, drawY - Sprite.defaultDelay * 38,
                        31 * Sprite.defaultDelay, 4 * Sprite.defaultDelay);
                // The countdown is duration * 3600 - startedAt, clamped at 0 and printed as h:m:s
                // without zero padding. For example, duration 2 and startedAt 3000 give 4200,
                // shown as 1:10:0.
                long remaining = animation.duration * 60 * 60
                        - this.startedAt;
                long untilDue = animation.duration * 60 - this.timeLeft;
                String text = "";
                if (remaining < 0L) {
                    remaining = 0L;
                }

                long hours = remaining / 60L / 60L;
                long minutes = remaining / 60L % 60L;
                long seconds = remaining % 60L;
                text = text + hours + ":" + minutes + ":" + seconds;
                // The ready text replaces the countdown once either the countdown or duration * 60
                // - timeLeft reaches zero.
                if (untilDue <= 0L || remaining <= 0L) {
                    text = DialogType.readyText;
                }

                GameEngine.smallFont.drawString(graphics, text, drawX + 5 * Sprite.defaultDelay,
                        drawY - 49 * Sprite.defaultDelay, 0);
                // The width on a 30-unit scale needs a nonzero duration. Duration 2 and timeLeft
                // 60 give 6000 / 120 = 50, then 50 * 30 / 100 = 15. It is held between 1 and 29,
                // reaching 30 only when timeLeft exceeds duration * 60.
                int progress = this.timeLeft * 100 / (animation.duration * 60) * 30 / 100;
                if (progress == 0) {
                    progress = 1;
                }

                if (progress >= 30) {
                    progress = 29;
                }

                if (animation.duration * 60 - this.timeLeft < 0) {
                    progress = 30;
                }

                graphics.setColor(1);
                graphics.fillRect(drawX - 4 * Sprite.defaultDelay, drawY - Sprite.defaultDelay * 32,
                        31 * Sprite.defaultDelay, 5 * Sprite.defaultDelay);
                graphics.setColor(255, 255, 0);
                graphics.fillRect(drawX - 3 * Sprite.defaultDelay, drawY - Sprite.defaultDelay * 31,
                        progress * Sprite.defaultDelay, 3 * Sprite.defaultDelay);
                graphics.setColor(2512938);
                graphics.drawRect(drawX - 4 * Sprite.defaultDelay, drawY - Sprite.defaultDelay * 32,
                        31 * Sprite.defaultDelay, 4 * Sprite.defaultDelay);
                // shift notes the left icon so the side icon moves 6 units left. With both shown,
                // the left icon sits at +11 and the side icon at -2.
                int shift = 0;
                if (this.showLeftIcon) {
                    shift = 1;
                    Renderer.iconSheet.drawFrame(
                            1, drawX + (Sprite.defaultDelay * (5 + (this.showSideIcon ? 6 : 0))),
                            drawY - Sprite.defaultDelay * 22, 0, graphics);
                }

                if (this.showSideIcon) {
                    Renderer.iconSheet.drawFrame(
                            0, drawX + Sprite.defaultDelay * (4 - shift * 6), drawY - Sprite.defaultDelay * 22,
                            0, graphics);
                }
            }
        }
    }
}
