package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class TimedObject extends MapObject {

    public int tileX;
    public int tileY;
    public int iconId;
    public short timeLeft;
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
        if (this.x
                * Sprite.zoom < Camera.getInstance().x
                - 10 || this.tileX * Sprite.zoom > Camera.getInstance().x
                + GameEngine.screenWidth + 10) {
            return;
        }


        if (this.showBadge) {
            graphics.drawImage(Renderer.badgeImage, (this.x - 13)
                    * Sprite.zoom, (this.y - 18) * Sprite.zoom, 0);
        }

        int cursorCol = Renderer.cursor.col;
        int cursorRow = Renderer.cursor.row;
        if (this.tileX == cursorCol && this.tileY == cursorRow) {
            GameEngine.smallFont.drawString(graphics,
                    "lv" + this.levelNumber, this.x * Sprite.zoom, (this.y - 44)
                            * Sprite.zoom,
                    2);
        }
        if (this.iconId == -1) {
            return;
        }

        Animation animation;
        (animation = PetList.getTemplate(this.iconId)).draw(graphics, this.spriteId, this.x
                * Sprite.zoom, this.y * Sprite.zoom, 33);
        int timeLimit = animation.duration * 60 + animation.extraDuration * 60;
        if (!(this.timeLeft > timeLimit && animation.extraDuration != -1)
                && this.progressPercent != 100 && this.timeLeft >= 0) {

            if (this.showLeftIcon) {
                graphics.drawImage(Renderer.statusIcons[1],
                        (this.x + 5) * Sprite.zoom, (this.y - 12)
                                * Sprite.zoom,
                        3);
            }

            if (this.showSideIcon) {
                graphics.drawImage(Renderer.statusIcons[0],
                        (this.x - 7) * Sprite.zoom, this.y * Sprite.zoom, 3);
            }


            if (this.tileX == cursorCol && this.tileY == cursorRow
                    || this.targetId != -1 && this.targetId == Renderer.selectedTargetId) {
                int drawX = cursorCol * 24 * Sprite.zoom;
                int drawY = cursorRow * 24 * Sprite.zoom;
                // a selected target is drawn at its own tile
                if (this.targetId != -1 && this.targetId == Renderer.selectedTargetId) {
                    drawX = this.tileX * 24 * Sprite.zoom;
                    drawY = this.tileY * 24 * Sprite.zoom;
                }

                animation.draw(graphics, 7, drawX - 3, drawY - 40 * Sprite.zoom, 33);
                graphics.setColor(1);
                graphics.fillRect(drawX - 4 * Sprite.zoom, drawY - Sprite.zoom * 38,
                        31 * Sprite.zoom, 5 * Sprite.zoom);
                graphics.setColor(65280);
                graphics.fillRect(drawX - 3 * Sprite.zoom, drawY - Sprite.zoom * 37,
                        this.healthPercent * 30 / 100 * Sprite.zoom, 3 * Sprite.zoom);
                graphics.setColor(2512938);
                graphics.drawRect(drawX - 4 * Sprite.zoom, drawY - Sprite.zoom * 38,
                        31 * Sprite.zoom, 4 * Sprite.zoom);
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
                if (untilDue <= 0L || remaining <= 0L) {
                    text = DialogType.readyText;
                }

                GameEngine.smallFont.drawString(graphics, text, drawX + 5 * Sprite.zoom,
                        drawY - 49 * Sprite.zoom, 0);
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
                graphics.fillRect(drawX - 4 * Sprite.zoom, drawY - Sprite.zoom * 32,
                        31 * Sprite.zoom, 5 * Sprite.zoom);
                graphics.setColor(255, 255, 0);
                graphics.fillRect(drawX - 3 * Sprite.zoom, drawY - Sprite.zoom * 31,
                        progress * Sprite.zoom, 3 * Sprite.zoom);
                graphics.setColor(2512938);
                graphics.drawRect(drawX - 4 * Sprite.zoom, drawY - Sprite.zoom * 32,
                        31 * Sprite.zoom, 4 * Sprite.zoom);
                int shift = 0;
                if (this.showLeftIcon) {
                    shift = 1;
                    Renderer.iconSheet.drawFrame(
                            1, drawX + (Sprite.zoom * (5 + (this.showSideIcon ? 6 : 0))),
                            drawY - Sprite.zoom * 22, 0, graphics);
                }

                if (this.showSideIcon) {
                    Renderer.iconSheet.drawFrame(
                            0, drawX + Sprite.zoom * (4 - shift * 6), drawY - Sprite.zoom * 22,
                            0, graphics);
                }
            }
        }
    }
}
