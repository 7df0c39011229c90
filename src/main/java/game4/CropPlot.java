package game4;

import javax.microedition.lcdui.Graphics;

import j.main.GameCore;

public final class CropPlot extends MapObjectSprite {

   public int plotX;
   public int plotY;
   public int cropType;
   public short remainingSeconds;
   public short targetId = -1;
   public long startedAt;
   public boolean watered;
   public boolean fertilized;
   public boolean hasBuff;
   public boolean selected = false;
   public byte progress;
   public byte growthPercent;
   public byte stage;
   public byte level;
   public int value;


   public final void paint(Graphics graphics) {
      if(this.posX * Drawable.defaultSpeed >= Camera.getInstance().x - 10 && this.plotX * Drawable.defaultSpeed <= Camera.getInstance().x + GameCore.tileSize + 10) {
         if(this.selected) {
            graphics.drawImage(GameBoard.indicatorImage, (this.posX - 13) * Drawable.defaultSpeed, (this.posY - 18) * Drawable.defaultSpeed, 0);
         }

         int cursorX = GameBoard.cursor.x;
         int cursorY = GameBoard.cursor.y;
         if(this.plotX == cursorX && this.plotY == cursorY) {
            GameCore.font.drawString(graphics, new StringBuffer("lv").append(this.level).toString(), this.posX * Drawable.defaultSpeed, (this.posY - 44) * Drawable.defaultSpeed, 2);
         }

         if(this.cropType == -1) {
            return;
         }

         CreatureSprite sprite;
         (sprite = CreatureTypes.find(this.cropType)).draw(graphics, this.value, this.posX * Drawable.defaultSpeed, this.posY * Drawable.defaultSpeed, 33);
         int totalDuration = sprite.durationHours * 60 + sprite.durationMinutes * 60;
         if(this.remainingSeconds <= totalDuration || sprite.durationMinutes == -1) {
            if(this.progress == 100) {
               return;
            }

            if(this.remainingSeconds >= 0) {
               if(this.hasBuff) {
                  graphics.drawImage(GameBoard.badgeImages[1], (this.posX + 5) * Drawable.defaultSpeed, (this.posY - 12) * Drawable.defaultSpeed, 3);
               }

               if(this.fertilized) {
                  graphics.drawImage(GameBoard.badgeImages[0], (this.posX - 7) * Drawable.defaultSpeed, this.posY * Drawable.defaultSpeed, 3);
               }

               if(this.plotX == cursorX && this.plotY == cursorY || this.targetId != -1 && this.targetId == GameBoard.focusId) {
                  int barX = cursorX * 24 * Drawable.defaultSpeed;
                  int barY = cursorY * 24 * Drawable.defaultSpeed;
                  if(this.targetId != -1 && this.targetId == GameBoard.focusId) {
                     barX = this.plotX * 24 * Drawable.defaultSpeed;
                     barY = this.plotY * 24 * Drawable.defaultSpeed;
                  }

                  sprite.draw(graphics, 7, barX - 3, barY - 40 * Drawable.defaultSpeed, 33);
                  graphics.setColor(1);
                  graphics.fillRect(barX - 4 * Drawable.defaultSpeed, barY - 38 * Drawable.defaultSpeed, 31 * Drawable.defaultSpeed, 5 * Drawable.defaultSpeed);
                  graphics.setColor('\uff00');
                  graphics.fillRect(barX - 3 * Drawable.defaultSpeed, barY - 37 * Drawable.defaultSpeed, this.growthPercent * 30 / 100 * Drawable.defaultSpeed, 3 * Drawable.defaultSpeed);
                  graphics.setColor(2512938);
                  graphics.drawRect(barX - 4 * Drawable.defaultSpeed, barY - 38 * Drawable.defaultSpeed, 31 * Drawable.defaultSpeed, 4 * Drawable.defaultSpeed);
                  long timeLeft = (long)(sprite.durationHours * 60 * 60);
                  long growthLeft = (long)(sprite.durationHours * 60);
                  String timeText = "";
                  timeLeft -= this.startedAt;
                  growthLeft -= this.remainingSeconds;
                  if(timeLeft < 0L) {
                     timeLeft = 0L;
                  }

                  // Remaining time as h:m:s
                  long hours = timeLeft / 60L / 60L;
                  long minutes = timeLeft / 60L % 60L;
                  long seconds = timeLeft % 60L;
                  timeText = new StringBuffer(String.valueOf(timeText)).append(hours).append(":").append(minutes).append(":").append(seconds).toString();
                  if(growthLeft <= 0L || timeLeft <= 0L) {
                     timeText = Labels.timeUp;
                  }

                  GameCore.font.drawString(graphics, timeText, barX + 5 * Drawable.defaultSpeed, barY - 49 * Drawable.defaultSpeed, 0);
                  int growBar = this.remainingSeconds * 100 / (sprite.durationHours * 60) * 30 / 100;
                  if(growBar == 0) {
                     growBar = 1;
                  }

                  if(growBar >= 30) {
                     growBar = 29;
                  }

                  if(sprite.durationHours * 60 - this.remainingSeconds < 0) {
                     growBar = 30;
                  }

                  graphics.setColor(1);
                  graphics.fillRect(barX - 4 * Drawable.defaultSpeed, barY - 32 * Drawable.defaultSpeed, 31 * Drawable.defaultSpeed, 5 * Drawable.defaultSpeed);
                  graphics.setColor(255, 255, 0);
                  graphics.fillRect(barX - 3 * Drawable.defaultSpeed, barY - 31 * Drawable.defaultSpeed, growBar * Drawable.defaultSpeed, 3 * Drawable.defaultSpeed);
                  graphics.setColor(2512938);
                  graphics.drawRect(barX - 4 * Drawable.defaultSpeed, barY - 32 * Drawable.defaultSpeed, 31 * Drawable.defaultSpeed, 4 * Drawable.defaultSpeed);
                  int badgeOffset = 0;
                  if(this.hasBuff) {
                     badgeOffset = 1;
                     GameBoard.digits.drawFrameNoFlip(1, barX + (5 + (this.fertilized?6:0)) * Drawable.defaultSpeed, barY - 22 * Drawable.defaultSpeed, 0, graphics);
                  }

                  if(this.fertilized) {
                     GameBoard.digits.drawFrameNoFlip(0, barX + (4 - badgeOffset * 6) * Drawable.defaultSpeed, barY - 22 * Drawable.defaultSpeed, 0, graphics);
                  }

               }
            }
         }
      }
   }
}
