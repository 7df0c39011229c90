package game3;

import javax.microedition.lcdui.Graphics;

import game3.main.Game;

public final class TimedSlot extends MapSprite {
   public int gridX;
   public int gridY;
   public int itemId;
   public short level;
   public short targetId = -1;
   public long endTime;
   public boolean showIcon;
   public boolean showExtra;
   public boolean hasBonus;
   public boolean visible = false;
   public byte progress;
   public byte healthPercent;
   public byte tier;
   public byte displayLevel;
   public int spriteIndex;

   public final void paint(Graphics g) {
      if (this.posX * Sprite.defaultSpeed >= Camera.getInstance().x - 10 && this.gridX * Sprite.defaultSpeed <= Camera.getInstance().x + Game.screenWidth + 10) {
         if (this.visible) {
            g.drawImage(Renderer.iconImage, (this.posX - 13) * Sprite.defaultSpeed, (this.posY - 18) * Sprite.defaultSpeed, 0);
         }

         int cursorX = Renderer.cursor.x;
         int cursorY = Renderer.cursor.y;
         if (this.gridX == cursorX && this.gridY == cursorY) {
            Game.font.drawString(g, "lv" + this.displayLevel, this.posX * Sprite.defaultSpeed, (this.posY - 44) * Sprite.defaultSpeed, 2);
         }

         if (this.itemId != -1) {
            ItemImage icon;
            (icon = IconDefs.getIcon(this.itemId)).draw(g, this.spriteIndex, this.posX * Sprite.defaultSpeed, this.posY * Sprite.defaultSpeed, 33);
            int limit = icon.hours * 60 + icon.minutes * 60;
            if (this.level <= limit || icon.minutes == -1) {
               if (this.progress != 100 && this.level >= 0) {
                  if (this.hasBonus) {
                     g.drawImage(Renderer.icons[1], (this.posX + 5) * Sprite.defaultSpeed, (this.posY - 12) * Sprite.defaultSpeed, 3);
                  }

                  if (this.showExtra) {
                     g.drawImage(Renderer.icons[0], (this.posX - 7) * Sprite.defaultSpeed, this.posY * Sprite.defaultSpeed, 3);
                  }

                  if (this.gridX == cursorX && this.gridY == cursorY || this.targetId != -1 && this.targetId == Renderer.selectedId) {
                     int barX = cursorX * 24 * Sprite.defaultSpeed;
                     int barY = cursorY * 24 * Sprite.defaultSpeed;
                     if (this.targetId != -1 && this.targetId == Renderer.selectedId) {
                        barX = this.gridX * 24 * Sprite.defaultSpeed;
                        barY = this.gridY * 24 * Sprite.defaultSpeed;
                     }

                     icon.draw(g, 7, barX - 3, barY - 40 * Sprite.defaultSpeed, 33);
                     // health bar
                     g.setColor(1);
                     g.fillRect(barX - 4 * Sprite.defaultSpeed, barY - 38 * Sprite.defaultSpeed, 31 * Sprite.defaultSpeed, 5 * Sprite.defaultSpeed);
                     g.setColor(65280);
                     g.fillRect(barX - 3 * Sprite.defaultSpeed, barY - 37 * Sprite.defaultSpeed, this.healthPercent * 30 / 100 * Sprite.defaultSpeed, 3 * Sprite.defaultSpeed);
                     g.setColor(2512938);
                     g.drawRect(barX - 4 * Sprite.defaultSpeed, barY - 38 * Sprite.defaultSpeed, 31 * Sprite.defaultSpeed, 4 * Sprite.defaultSpeed);
                     long remaining = (long)(icon.hours * 60 * 60) - this.endTime;
                     long timeLeft = (long)(icon.hours * 60) - (long)this.level;
                     String text = "";
                     if (remaining < 0L) {
                        remaining = 0L;
                     }

                     long hours = remaining / 60L / 60L;
                     long minutes = remaining / 60L % 60L;
                     long seconds = remaining % 60L;
                     text = text + hours + ":" + minutes + ":" + seconds;
                     if (timeLeft <= 0L || remaining <= 0L) {
                        text = AppText.expiredText;
                     }

                     Game.font.drawString(g, text, barX + 5 * Sprite.defaultSpeed, barY - 49 * Sprite.defaultSpeed, 0);
                     // time progress bar, 30 pixels wide
                     int fill;
                     if ((fill = this.level * 100 / (icon.hours * 60) * 30 / 100) == 0) {
                        fill = 1;
                     }

                     if (fill >= 30) {
                        fill = 29;
                     }

                     if (icon.hours * 60 - this.level < 0) {
                        fill = 30;
                     }

                     g.setColor(1);
                     g.fillRect(barX - 4 * Sprite.defaultSpeed, barY - 32 * Sprite.defaultSpeed, 31 * Sprite.defaultSpeed, 5 * Sprite.defaultSpeed);
                     g.setColor(255, 255, 0);
                     g.fillRect(barX - 3 * Sprite.defaultSpeed, barY - 31 * Sprite.defaultSpeed, fill * Sprite.defaultSpeed, 3 * Sprite.defaultSpeed);
                     g.setColor(2512938);
                     g.drawRect(barX - 4 * Sprite.defaultSpeed, barY - 32 * Sprite.defaultSpeed, 31 * Sprite.defaultSpeed, 4 * Sprite.defaultSpeed);
                     int shift = 0;
                     if (this.hasBonus) {
                        shift = 1;
                        Renderer.iconFont.drawIcon(1, barX + (5 + (this.showExtra ? 6 : 0)) * Sprite.defaultSpeed, barY - 22 * Sprite.defaultSpeed, 0, g);
                     }

                     if (this.showExtra) {
                        Renderer.iconFont.drawIcon(0, barX + (4 - shift * 6) * Sprite.defaultSpeed, barY - 22 * Sprite.defaultSpeed, 0, g);
                     }

                  }
               }
            }
         }
      }
   }
}
