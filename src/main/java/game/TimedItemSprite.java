package game;

import javax.microedition.lcdui.Graphics;

import game.main.MainMenu;

public final class TimedItemSprite extends MapMarker {
    public int tileX;
    public int tileY;
    public int effectId;
    public short duration;
    public short targetId = -1;
    public long startTicks;
    public boolean hasBadge;
    public boolean showLeftIcon;
    public boolean showRightIcon;
    public boolean showHalo = false;
    public byte progress;
    public byte progressPercent;
    public byte unusedByte;
    public byte level;
    public int frame;

    public final void paint(Graphics graphics) {
        // skip markers outside the visible area
        if (this.posX * Drawable.defaultSize < Camera.instance().x - 10 || this.tileX * Drawable.defaultSize > Camera.instance().x + MainMenu.spread + 10) {
            return;
        }

        if (this.showHalo) {
            graphics.drawImage(ItemManager2.halo, (this.posX - 13) * Drawable.defaultSize, (this.posY - 18) * Drawable.defaultSize, 0);
        }

        int cursorX = ItemManager2.currentTile.tileX;
        int cursorY = ItemManager2.currentTile.tileY;
        if (this.tileX == cursorX && this.tileY == cursorY) {
            MainMenu.font.drawText(graphics, new StringBuffer("lv").append(this.level).toString(), this.posX * Drawable.defaultSize, (this.posY - 44) * Drawable.defaultSize, 2);
        }

        if (this.effectId == -1) {
            return;
        }

        SpriteSheet sheet;
        (sheet = ItemRenderer.get(this.effectId)).draw(graphics, this.frame, this.posX * Drawable.defaultSize, this.posY * Drawable.defaultSize, 33);
        int limit = sheet.hours * 60 + sheet.minutes * 60;
        if (this.duration <= limit || sheet.minutes == -1) {
            if (this.progress != 100 && this.duration >= 0) {
                if (this.showRightIcon) {
                    graphics.drawImage(ItemManager2.icons[1], (this.posX + 5) * Drawable.defaultSize, (this.posY - 12) * Drawable.defaultSize, 3);
                }

                if (this.showLeftIcon) {
                    graphics.drawImage(ItemManager2.icons[0], (this.posX - 7) * Drawable.defaultSize, this.posY * Drawable.defaultSize, 3);
                }

                if (this.tileX == cursorX && this.tileY == cursorY || this.targetId != -1 && this.targetId == ItemManager2.selectedId) {
                    cursorX = cursorX * 24 * Drawable.defaultSize;
                    cursorY = cursorY * 24 * Drawable.defaultSize;
                    if (this.targetId != -1 && this.targetId == ItemManager2.selectedId) {
                        cursorX = this.tileX * 24 * Drawable.defaultSize;
                        cursorY = this.tileY * 24 * Drawable.defaultSize;
                    }

                    sheet.draw(graphics, 7, cursorX - 3, cursorY - 40 * Drawable.defaultSize, 33);
                    graphics.setColor(1);
                    graphics.fillRect(cursorX - 4 * Drawable.defaultSize, cursorY - 38 * Drawable.defaultSize, 31 * Drawable.defaultSize, 5 * Drawable.defaultSize);
                    graphics.setColor(65280);
                    graphics.fillRect(cursorX - 3 * Drawable.defaultSize, cursorY - 37 * Drawable.defaultSize, this.progressPercent * 30 / 100 * Drawable.defaultSize, 3 * Drawable.defaultSize);
                    graphics.setColor(2512938);
                    graphics.drawRect(cursorX - 4 * Drawable.defaultSize, cursorY - 38 * Drawable.defaultSize, 31 * Drawable.defaultSize, 4 * Drawable.defaultSize);
                    long remaining = sheet.hours * 60 * 60 - this.startTicks;
                    long minutesLeft = sheet.hours * 60 - this.duration;
                    String prefix = "";
                    if (remaining < 0L) {
                        remaining = 0L;
                    }

                    String timeText = new StringBuffer(String.valueOf(prefix)).append(remaining / 60L / 60L).append(":").append(remaining / 60L % 60L).append(":").append(remaining % 60L).toString();
                    if (minutesLeft <= 0L || remaining <= 0L) {
                        timeText = ActionIds.timeUp;
                    }

                    MainMenu.font.drawText(graphics, timeText, cursorX + 5 * Drawable.defaultSize, cursorY - 49 * Drawable.defaultSize, 0);
                    int fill;
                    if ((fill = this.duration * 100 / (sheet.hours * 60) * 30 / 100) == 0) {
                        fill = 1;
                    }

                    if (fill >= 30) {
                        fill = 29;
                    }

                    if (sheet.hours * 60 - this.duration < 0) {
                        fill = 30;
                    }

                    graphics.setColor(1);
                    graphics.fillRect(cursorX - 4 * Drawable.defaultSize, cursorY - 32 * Drawable.defaultSize, 31 * Drawable.defaultSize, 5 * Drawable.defaultSize);
                    graphics.setColor(255, 255, 0);
                    graphics.fillRect(cursorX - 3 * Drawable.defaultSize, cursorY - 31 * Drawable.defaultSize, fill * Drawable.defaultSize, 3 * Drawable.defaultSize);
                    graphics.setColor(2512938);
                    graphics.drawRect(cursorX - 4 * Drawable.defaultSize, cursorY - 32 * Drawable.defaultSize, 31 * Drawable.defaultSize, 4 * Drawable.defaultSize);
                    int iconShift = 0;
                    if (this.showRightIcon) {
                        iconShift = 1;
                        ItemManager2.digits.draw(1, cursorX + (5 + (this.showLeftIcon ? 6 : 0)) * Drawable.defaultSize, cursorY - 22 * Drawable.defaultSize, 0, graphics);
                    }

                    if (this.showLeftIcon) {
                        ItemManager2.digits.draw(0, cursorX + (4 - iconShift * 6) * Drawable.defaultSize, cursorY - 22 * Drawable.defaultSize, 0, graphics);
                    }
                }

            }
        }
    }
}
