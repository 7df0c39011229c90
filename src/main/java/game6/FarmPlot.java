package game6;

import javax.microedition.lcdui.Graphics;

import l.main.GameMain;

public final class FarmPlot extends MapSprite {
   public int gridCol;
   public int gridRow;
   public int cropId;
   public short elapsedSeconds;
   public short highlightId = -1;
   public long startTime;
   public boolean locked;
   public boolean needsFertilizer;
   public boolean needsWater;
   public boolean showIcon = false;
   public byte harvestPercent;
   public byte progressPercent;
   public byte quality;
   public byte level;
   public int frame;

   @Override
   public final void paint(Graphics graphics) {
      if (this.posX * GameObject.defaultDelay < UiManager.getInstance().x - 10 || this.gridCol * GameObject.defaultDelay > UiManager.getInstance().x + GameMain.size + 10) {
         return;
      }

      if (this.showIcon) {
         graphics.drawImage(ConfigStore.bubbleImage, (this.posX - 13) * GameObject.defaultDelay, (this.posY - 18) * GameObject.defaultDelay, 0);
      }

      int cursorCol = ConfigStore.highlight.x;
      int cursorRow = ConfigStore.highlight.y;
      if (this.gridCol == cursorCol && this.gridRow == cursorRow) {
         GameMain.font.drawText(graphics, new StringBuffer("lv").append(this.level).toString(), this.posX * GameObject.defaultDelay, (this.posY - 44) * GameObject.defaultDelay, 2);
      }

      if (this.cropId == -1) {
         return;
      }

      Animation animation;
      (animation = ImageCache.getAnimation(this.cropId)).draw(graphics, this.frame, this.posX * GameObject.defaultDelay, this.posY * GameObject.defaultDelay, 33);
      int matureTime = animation.hours * 60 + animation.minutes * 60;
      if ((this.elapsedSeconds <= matureTime || animation.minutes == -1) && this.harvestPercent != 100 && this.elapsedSeconds >= 0) {
         if (this.needsWater) {
            graphics.drawImage(ConfigStore.icons[1], (this.posX + 5) * GameObject.defaultDelay, (this.posY - 12) * GameObject.defaultDelay, 3);
         }

         if (this.needsFertilizer) {
            graphics.drawImage(ConfigStore.icons[0], (this.posX - 7) * GameObject.defaultDelay, this.posY * GameObject.defaultDelay, 3);
         }

         if (this.gridCol == cursorCol && this.gridRow == cursorRow || this.highlightId != -1 && this.highlightId == ConfigStore.selectedId) {
            int barX = cursorCol * 24 * GameObject.defaultDelay;
            int barY = cursorRow * 24 * GameObject.defaultDelay;
            if (this.highlightId != -1 && this.highlightId == ConfigStore.selectedId) {
               barX = this.gridCol * 24 * GameObject.defaultDelay;
               barY = this.gridRow * 24 * GameObject.defaultDelay;
            }

            animation.draw(graphics, 7, barX - 3, barY - 40 * GameObject.defaultDelay, 33);
            graphics.setColor(1);
            graphics.fillRect(barX - 4 * GameObject.defaultDelay, barY - 38 * GameObject.defaultDelay, 31 * GameObject.defaultDelay, 5 * GameObject.defaultDelay);
            graphics.setColor(65280);
            graphics.fillRect(barX - 3 * GameObject.defaultDelay, barY - 37 * GameObject.defaultDelay, this.progressPercent * 30 / 100 * GameObject.defaultDelay, 3 * GameObject.defaultDelay);
            graphics.setColor(2512938);
            graphics.drawRect(barX - 4 * GameObject.defaultDelay, barY - 38 * GameObject.defaultDelay, 31 * GameObject.defaultDelay, 4 * GameObject.defaultDelay);
            long remaining = (long)(animation.hours * 60 * 60) - this.startTime;
            long growLeft = (long)(animation.hours * 60) - (long)this.elapsedSeconds;
            String timeText = "";
            if (remaining < 0L) {
               remaining = 0L;
            }

            long hours = remaining / 60L / 60L;
            long minutes = remaining / 60L % 60L;
            long seconds = remaining % 60L;
            timeText = new StringBuffer(String.valueOf(timeText)).append(hours).append(":").append(minutes).append(":").append(seconds).toString();
            if (growLeft <= 0L || remaining <= 0L) {
               timeText = Strings.finishedText;
            }

            GameMain.font.drawText(graphics, timeText, barX + 5 * GameObject.defaultDelay, barY - 49 * GameObject.defaultDelay, 0);
            int growWidth;
            if ((growWidth = this.elapsedSeconds * 100 / (animation.hours * 60) * 30 / 100) == 0) {
               growWidth = 1;
            }

            if (growWidth >= 30) {
               growWidth = 29;
            }

            if (animation.hours * 60 - this.elapsedSeconds < 0) {
               growWidth = 30;
            }

            graphics.setColor(1);
            graphics.fillRect(barX - 4 * GameObject.defaultDelay, barY - 32 * GameObject.defaultDelay, 31 * GameObject.defaultDelay, 5 * GameObject.defaultDelay);
            graphics.setColor(255, 255, 0);
            graphics.fillRect(barX - 3 * GameObject.defaultDelay, barY - 31 * GameObject.defaultDelay, growWidth * GameObject.defaultDelay, 3 * GameObject.defaultDelay);
            graphics.setColor(2512938);
            graphics.drawRect(barX - 4 * GameObject.defaultDelay, barY - 32 * GameObject.defaultDelay, 31 * GameObject.defaultDelay, 4 * GameObject.defaultDelay);
            int iconShift = 0;
            if (this.needsWater) {
               iconShift = 1;
               ConfigStore.digitDrawer.draw(1, barX + (5 + (this.needsFertilizer ? 6 : 0)) * GameObject.defaultDelay, barY - 22 * GameObject.defaultDelay, 0, graphics);
            }

            if (this.needsFertilizer) {
               ConfigStore.digitDrawer.draw(0, barX + (4 - iconShift * 6) * GameObject.defaultDelay, barY - 22 * GameObject.defaultDelay, 0, graphics);
            }
         }

      }
   }
}
