/*
 * A wandering map object with a growth timer. tick advances a 12-step animation and now and then
 * picks a random pose. After any pauseTicks countdown it turns toward target and switches
 * buildState to 1, in which moveStep slides it along heading until it is blocked or has gone
 * targetDistance; reset then returns it to idle. draw skips objects outside the horizontal view,
 * draws a frame from the type's sprite sheet, and drawOverlay adds a progress bar, a countdown
 * label and optional arrows.
 */
package game;

import game.main.MainMenu;
import javax.microedition.lcdui.Graphics;

public class Crop extends Building {
   public int speed;
   public int frame = 0;
   public int heading;
   public int targetDistance;
   public int pauseTicks;
   public boolean active = false;
   public int elapsed;
   public int barWidth;
   public boolean selected;
   public boolean[] buttonHeld = new boolean[2];
   public byte typeId;
   public byte yOffset;
   public byte animFrame;
   public MapPoint target;
   public int state = 0;
   public boolean waiting = false;
   public int waitStart = 0;

   public Crop() {
      this.layer = 2;
   }

   public void init() {
   }

   /**
    * Takes sprite data from the record for type, starts the animation at a random step, and sets
    * growTicks to 4, copying it into stepY.
    */
   public Crop(int id, byte type) {
      this.frameData = ItemRenderer.getRecord(type).frameInfo;
      this.layer = 2;
      this.setPosition(0, 0);
      this.transform = 0;
      this.id = id;
      super.buildState = 0;
      super.growTicks = 4;
      this.stepY = super.growTicks;
      this.frame = 0;
      this.speedMul = 1;
      this.typeId = type;
      this.animStep = GameUtil.randomInt(12);
   }

   public void draw(Graphics graphics) {
      // Draws only when the scaled x lies within 30 pixels of the visible horizontal range and the
      // default screen is not the current one.
      if(this.posX * Drawable.defaultSize + 30 >= MessageDispatcher.getInstance().viewX && this.posX * Drawable.defaultSize - 30 <= MessageDispatcher.getInstance().viewX + MainMenu.screenWidth && MainMenu.currentScreen != ScreenHolder.getDefault()) {
         RecordData record = ItemRenderer.getRecord(this.typeId);
         SizedImage sheet;
         // A frame whose state is -1 is not drawn. delay caches the height of one frame row as
         // sheet height divided by frameCount, e.g. 96 / 4 = 24.
         if((sheet = IconRenderer.getFrame(record.frames[this.frame])).state != -1) {
            if(this.delay == 0) {
               this.delay = (short)(sheet.height / record.frameCount);
            }

            // Layer 7 keeps its existing animFrame instead of reading animTable for the current
            // buildState and step.
            if(this.layer != 7) {
               this.animFrame = record.animTable[super.buildState][this.animStep];
            }

            // Anchor 33 is HCENTER|BOTTOM and 17 is HCENTER|TOP. For anchorType 4 the top-anchored
            // frame is raised by 2 * (delay / 3), e.g. 16 pixels when delay is 24.
            graphics.drawRegion(sheet.image, 0, this.animFrame * this.delay, sheet.width, this.delay, this.transform, this.posX * Drawable.defaultSize, this.posY * Drawable.defaultSize + this.yOffset - (record.anchorType == 4?this.delay / 3 << 1:0), record.anchorType != 4?33:17);
            super.draw(graphics);
            this.drawOverlay(graphics, this.delay + 2, this.posX * Drawable.defaultSize, this.posY * Drawable.defaultSize);
         }

      }
   }

   public final void drawAt(Graphics graphics, int x, int y, boolean unused) {
      RecordData record = ItemRenderer.getRecord(this.typeId);
      SizedImage sheet;
      if((sheet = IconRenderer.getFrame(record.frames[this.frame])).state == -1) {
         return;
      }

      if(this.delay == 0) {
         this.delay = (short)(sheet.height / record.frameCount);
      }

      if(this.layer != 7) {
         this.animFrame = record.animTable[super.buildState][this.animStep];
      }

      graphics.drawRegion(sheet.image, 0, this.animFrame * this.delay, sheet.width, this.delay, this.transform, x, y + this.yOffset, record.anchorType != 4?33:17);
      this.drawOverlay(graphics, this.delay + 2, x, y);
   }

   private void drawOverlay(Graphics graphics, int lift, int x, int y) {
      // Minutes left until hours * 60. For example, hours 2 and elapsed 45 give 75, shown as 1:15;
      // minutes are not zero-padded, so 65 shows as 1:5.
      int remaining = ItemRenderer.getRecord(this.typeId).hours * 60 - this.elapsed;
      // Each frame index widens the bar by 5 units.
      int extraWidth = this.frame * 5;
      int days;
      // Past the growth time, the listed types get a lifetime countdown under the bar, and other
      // types show only the bar.
      if(this.elapsed > ItemRenderer.getRecord(this.typeId).hours * 60) {
         RectDrawer.fillRect(x - (extraWidth + 22) * Drawable.defaultSize / 2, y - (18 + this.yOffset) * Drawable.defaultSize - lift, (extraWidth + 22) * Drawable.defaultSize, 4 * Drawable.defaultSize, 1, graphics);
         // The green fill is scaled by barWidth as a percentage of the inner width and sits over a
         // backing rectangle 2 units wider and taller.
         RectDrawer.fillRect(x - (extraWidth + 20) * Drawable.defaultSize / 2, y - (17 + this.yOffset) * Drawable.defaultSize - lift, (extraWidth + 20) * this.barWidth / 100 * Drawable.defaultSize, 2 * Drawable.defaultSize, 65280, graphics);
         // lifetime in days per crop type
         switch(this.typeId) {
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
         default:
            days = -1;
         }

         if(days != -1) {
            remaining = days * 24 * 60 - this.elapsed;
            String label;
            // Over one day the label counts whole days rounded up, e.g. 2000 minutes gives 2000 /
            // 1440 + 1 = 2. Otherwise it shows hours:minutes, e.g. 90 gives 1:30.
            if(remaining > 1440) {
               label = new StringBuffer("-").append(remaining / 1440 + 1).append(" ngay").toString();
            } else {
               label = new StringBuffer("-").append(remaining / 60).append(":").append(remaining - remaining / 60 * 60).toString();
            }

            MainMenu.smallFont.drawText(graphics, label, x, y - (13 + this.yOffset) * Drawable.defaultSize - lift, 2);
         }
      } else {
         RectDrawer.fillRect(x - (extraWidth + 22) * Drawable.defaultSize / 2, y - (18 + this.yOffset) * Drawable.defaultSize - lift, (extraWidth + 22) * Drawable.defaultSize, 4 * Drawable.defaultSize, 1, graphics);
         RectDrawer.fillRect(x - (extraWidth + 20) * Drawable.defaultSize / 2, y - (17 + this.yOffset) * Drawable.defaultSize - lift, (extraWidth + 20) * this.barWidth / 100 * Drawable.defaultSize, 2 * Drawable.defaultSize, 65280, graphics);
         MainMenu.smallFont.drawText(graphics, (new StringBuffer()).append(remaining / 60).append(":").append(remaining - remaining / 60 * 60).toString(), x, y - (13 + this.yOffset) * Drawable.defaultSize - lift, 2);
      }

      // Layer 7 raises the arrows by a fixed 10 instead of the frame height plus 2.
      if(this.layer == 7) {
         lift = 10;
      }

      if(this.buttonHeld[0]) {
         ItemManager2.arrowRenderer.drawArrow(0, x - 10 * Drawable.defaultSize, y - (22 + this.yOffset) * Drawable.defaultSize - lift, 0, 3, graphics);
      }

      if(this.buttonHeld[1]) {
         ItemManager2.arrowRenderer.drawArrow(1, x + 10 * Drawable.defaultSize, y - (22 + this.yOffset) * Drawable.defaultSize - lift, 0, 3, graphics);
      }

   }

   public void tick() {
      // While waiting, nothing else updates until currentTime has moved more than 10 past
      // waitStart.
      if(this.waiting) {
         if(MainMenu.currentTime() - this.waitStart > 10) {
            this.waiting = false;
         }

      } else {
         ++this.animStep;
         if(this.animStep >= 12) {
            this.animStep = 0;
         }

         this.onFrame();
         if(super.buildState != 1) {
            if(this.animStep == 0) {
               // At each wrap of animStep a random value bounded by 5 + (typeId - 50) * 5 picks
               // the pose, e.g. a bound of 5 for type 50 and 10 for type 51. Only a result of 2
               // keeps pose 2 and picks a random transform; any other result falls back to 0.
               super.buildState = (byte)GameUtil.randomInt(5 + (this.typeId - 50) * 5);
               if(super.buildState != 2) {
                  super.buildState = 0;
               } else {
                  this.transform = (byte)GameUtil.randomPick(0, Building.variantCount);
               }
            }

            // A positive pauseTicks delays the move and returns before super.tick runs.
            if(this.pauseTicks > 0) {
               --this.pauseTicks;
               return;
            } else {
               // onArrive runs before target is read, so a subclass can set target there. target
               // must be non-null at this point. The transform makes the object face the target,
               // flipped when the target is not to the right.
               this.onArrive();
               if(this.target.x > this.posX) {
                  this.transform = 0;
               } else {
                  this.transform = Building.variantCount;
               }

               this.updateHeading();
               super.buildState = 1;
            }
         } else {
            this.moveStep();
         }

         super.tick();
      }
   }

   public void onArrive() {
   }

   public void onFrame() {
   }

   public void moveStep() {
      // Displacement from the start point is speed along heading, scaled down by >> 10. The y
      // component is negated to match the negated y in updateHeading.
      int dx = this.speedMul * (this.speed * GameUtil.cos(GameUtil.normalizeAngle(this.heading)) >> 10);
      int dy = -this.speedMul * this.speed * GameUtil.sin(GameUtil.normalizeAngle(this.heading)) >> 10;
      // When blocked, it steps by stepX and stepY only if canMove allows, then reset ends the
      // move.
      if(this.isBlocked(dx, dy)) {
         if(this.canMove(dx, dy)) {
            this.posX += this.stepX;
            this.posY += this.stepY;
         }

         this.reset();
      } else {
         // Position is recomputed from the start point rather than accumulated, and speed grows by
         // 1 per tick. The distance from the start therefore grows each step until it exceeds
         // targetDistance.
         this.posX = this.startX + dx;
         this.posY = this.startY + dy;
         int travelled = GameUtil.approxDistance(this.startX, this.startY, this.posX, this.posY);
         ++this.speed;
         if(travelled > this.targetDistance) {
            this.reset();
         }
      }

   }

   public void updateHeading() {
      this.targetDistance = GameUtil.approxDistance(this.posX, this.posY, this.target.x, this.target.y);
      this.heading = GameUtil.atan2(this.target.x - this.posX, -(this.target.y - this.posY));
   }

   public void pickTarget() {
      // Random target within width * 6 and height * 6, shifted left by 2 so that each coordinate
      // is a multiple of 4.
      this.target = new MapPoint(GameUtil.randomInt(GameMap.width * 6) << 2, GameUtil.randomInt(GameMap.height * 6) << 2);
   }

   /**
    * Makes the current position the new start and zeroes speed so the next move begins from here.
    * buildState 0 lets tick start a new move.
    */
   public void reset() {
      super.buildState = 0;
      this.startX = this.posX;
      this.startY = this.posY;
      this.stepX = 0;
      this.stepY = 0;
      this.speed = 0;
   }
}
