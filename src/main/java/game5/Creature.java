/*
 * Models a wandering creature whose look comes from the PlayerState template for its kind. It is
 * drawn as one row of a vertical sprite strip, with a bar, a time label and up to two icons above
 * it. advanceFrame drives it: an idle creature waits out waitTicks, then faces its target,
 * computes heading and distance, and walks. moveStep places it along that heading from its start
 * point until it passes the distance or hits a bound, and resetPath makes it idle again. onInit,
 * onStep and onArrive are empty hooks for subclasses.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public class Creature extends Direction {
   public int centerX;
   public int heading;
   public int maxDistance;
   public boolean facingLeft;
   public int elapsedMinutes;
   public int waitTicks;
   public int stepCount;
   public boolean active = false;
   public int level = 0;
   public byte kind;
   public byte offsetY;
   public byte frameIndex;
   public boolean[] buttonPressed = new boolean[2];
   public int pauseStart = 0;
   public boolean paused = false;
   public Waypoint target;
   public int state = 0;
   public int index;
   public SpeechBubble bubble;

   public Creature() {
      this.flags = 2;
   }

   public void onInit() {}

   public Creature(int spriteId, byte kind) {
      PlayerState template = PetList.getState(kind);
      this.name = template.text;
      this.flags = 2;
      this.setPosition(0, 0);
      this.transform = 0;
      super.moveState = 0;
      this.index = spriteId;
      this.level = 0;
      super.stepLength = 4;
      super.dy = super.stepLength;
      this.speed = 1;
      this.kind = kind;
      // advanceFrame wraps frameTick at 12, so this picks a random place in the 12-tick cycle to
      // start from.
      this.frameTick = GameUtils.randomInt(12);
   }

   public void drawSprite(Graphics g) {
      // Culls in screen space with a 30 px margin: with camera x 100, width 240 and defaultDelay
      // 2, posX from 35 to 185 is drawn.
      if(super.posX * Sprite.defaultDelay + 30 >= Camera.getInstance().x && super.posX * Sprite.defaultDelay - 30 <= Camera.getInstance().x + game5.main.GameEngine.screenWidth && game5.main.GameEngine.screen != Screens.loading()) {
         PlayerState template = PetList.getState(this.kind);
         ImageFrame frame;
         // A frame whose state is -1 draws nothing, labels included.
         if((frame = PageLookup.lookupImage(template.angles[this.level])).state != -1) {
            if(super.timer == 0) {
               // timer holds one frame's height, the image height split by template.lives: 120 / 4
               // = 30, so row frameIndex starts at frameIndex * 30. It is computed only while
               // still 0.
               super.timer = (short)(frame.height / template.lives);
            }

            // With flags 7 the frame index stays frozen at its last value.
            if(this.flags != 7) {
               this.frameIndex = template.frames[super.moveState][super.frameTick];
            }

            // State 4 sprites hang from the top and are raised by
            // (timer / 3) * 2.
            g.drawRegion(frame.image, 0, this.frameIndex * super.timer, frame.width, super.timer, super.transform, super.posX * Sprite.defaultDelay, super.posY * Sprite.defaultDelay + this.offsetY - (template.state == 4?super.timer / 3 << 1:0), template.state != 4?Graphics.BOTTOM | Graphics.HCENTER:Graphics.TOP | Graphics.HCENTER);
            super.drawSprite(g);
            // Labels start timer + 2 pixels above the anchor, just past the sprite's height.
            this.drawLabels(g, super.timer + 2, super.posX * Sprite.defaultDelay, super.posY * Sprite.defaultDelay);
         }
      }

   }

   /**
    * Draws the same way as drawSprite but at the given screen coordinates, without culling,
    * without the state-4 raise and without the superclass drawing.
    */
   public final void drawAt(Graphics g, int x, int y, boolean flag) {
      PlayerState template = PetList.getState(this.kind);
      ImageFrame frame;
      if((frame = PageLookup.lookupImage(template.angles[this.level])).state != -1) {
         if(super.timer == 0) {
            super.timer = (short)(frame.height / template.lives);
         }

         if(this.flags != 7) {
            this.frameIndex = template.frames[super.moveState][super.frameTick];
         }

         g.drawRegion(frame.image, 0, this.frameIndex * super.timer, frame.width, super.timer, super.transform, x, y + this.offsetY, template.state != 4?Graphics.BOTTOM | Graphics.HCENTER:Graphics.TOP | Graphics.HCENTER);
         this.drawLabels(g, super.timer + 2, x, y);
      }

   }

   // Draws the bar, the remaining time and the button icons above the sprite.
   private void drawLabels(Graphics g, int yOffset, int x, int y) {
      // remaining is in minutes: score hours converted to minutes, minus elapsedMinutes.
      int remaining = PetList.getState(this.kind).score * 60 - this.elapsedMinutes;
      int extraWidth = this.level * 5;
      // Once elapsedMinutes passes score * 60, the label switches from remaining time to a
      // countdown of the kind's duration in days. Kinds outside 50 to 56 then get no label.
      if(this.elapsedMinutes > PetList.getState(this.kind).score * 60) {
         ScrollableList.fillBox(x - (22 + extraWidth) * Sprite.defaultDelay / 2, y - (18 + this.offsetY) * Sprite.defaultDelay - yOffset, (22 + extraWidth) * Sprite.defaultDelay, 4 * Sprite.defaultDelay, 1, g);
         // centerX acts as a percentage of the inner bar: centerX 50 at level 0 fills 50 * 20 /
         // 100 = 10 units, times defaultDelay.
         ScrollableList.fillBox(x - (20 + extraWidth) * Sprite.defaultDelay / 2, y - (17 + this.offsetY) * Sprite.defaultDelay - yOffset, this.centerX * (20 + extraWidth) / 100 * Sprite.defaultDelay, 2 * Sprite.defaultDelay, '\uff00', g);
         int durationDays = -1;
         switch(this.kind) {
         case 50:
         case 56:
            durationDays = 7;
            break;
         case 51:
         case 54:
            durationDays = 30;
            break;
         case 52:
            durationDays = 20;
            break;
         case 53:
            durationDays = 15;
            break;
         case 55:
            durationDays = 10;
         }

         if(durationDays != -1) {
            int minutesLeft;
            String label;
            // Beyond one day the label shows integer days plus one: 7 days is 10080 minutes, and
            // elapsed 3000 leaves 7080, so 7080 / 1440 + 1 = 5 gives -5. Otherwise it shows hours
            // and minutes with no zero padding, so 125 gives -2:5.
            if((minutesLeft = durationDays * 24 * 60 - this.elapsedMinutes) > 1440) {
               label = (new StringBuffer()).append("-").append(minutesLeft / 1440 + 1).append(" ngay").toString();
            } else {
               label = (new StringBuffer()).append("-").append(minutesLeft / 60).append(":").append(minutesLeft - minutesLeft / 60 * 60).toString();
            }

            game5.main.GameEngine.smallFont.drawText(g, label, x, y - (13 + this.offsetY) * Sprite.defaultDelay - yOffset, 2);
         }
      } else {
         ScrollableList.fillBox(x - (22 + extraWidth) * Sprite.defaultDelay / 2, y - (18 + this.offsetY) * Sprite.defaultDelay - yOffset, (22 + extraWidth) * Sprite.defaultDelay, 4 * Sprite.defaultDelay, 1, g);
         ScrollableList.fillBox(x - (20 + extraWidth) * Sprite.defaultDelay / 2, y - (17 + this.offsetY) * Sprite.defaultDelay - yOffset, this.centerX * (20 + extraWidth) / 100 * Sprite.defaultDelay, 2 * Sprite.defaultDelay, '\uff00', g);
         game5.main.GameEngine.smallFont.drawText(g, (new StringBuffer()).append(remaining / 60).append(":").append(remaining - remaining / 60 * 60).toString(), x, y - (13 + this.offsetY) * Sprite.defaultDelay - yOffset, 2);
      }

      if(this.flags == 7) {
         // With flags 7 the icons sit at a fixed 10 px offset instead of above the sprite's
         // height.
         yOffset = 10;
      }

      if(this.buttonPressed[0]) {
         Renderer.icons.drawIcon(0, x - 10 * Sprite.defaultDelay, y - (22 + this.offsetY) * Sprite.defaultDelay - yOffset, 0, 3, g);
      }

      if(this.buttonPressed[1]) {
         Renderer.icons.drawIcon(1, x + 10 * Sprite.defaultDelay, y - (22 + this.offsetY) * Sprite.defaultDelay - yOffset, 0, 3, g);
      }

   }

   public void advanceFrame() {
      // A paused creature stays still until more than 10 seconds have passed since pauseStart.
      if(this.paused) {
         if(game5.main.GameEngine.nowSeconds() - this.pauseStart > 10) {
            this.paused = false;
         }

      } else {
         ++super.frameTick;
         if(super.frameTick >= 12) {
            super.frameTick = 0;
         }

         this.onStep();
         if(super.moveState != 1) {
            if(super.frameTick == 0) {
               // At each cycle start an idle creature rolls randomInt(5 + (kind - 50) * 5) and
               // keeps only a roll of 2, which turns it to a random facing. A higher kind widens
               // the range: 5 for kind 50, 15 for kind 52.
               super.moveState = (byte)GameUtils.randomInt(5 + (this.kind - 50) * 5);
               if(super.moveState != 2) {
                  super.moveState = 0;
               } else {
                  super.transform = (byte)GameUtils.randomPick(0, Direction.transformCount);
               }
            }

            // Returning here also skips super.advanceFrame for this tick.
            if(this.waitTicks > 0) {
               --this.waitTicks;
               return;
            }

            // target must already be set, by pickTarget or an override of this hook, because the
            // base method does nothing and the next line reads it.
            this.onArrive();
            if(this.target.x > super.posX) {
               super.transform = 0;
            } else {
               super.transform = Direction.transformCount;
            }

            this.computeHeading();
            super.moveState = 1;
         } else {
            this.moveStep();
         }

         super.advanceFrame();
      }
   }

   public void onArrive() {}

   public void onStep() {}

   public void moveStep() {
      // Position is rebuilt from startX/startY each step rather than accumulated: stepCount times
      // the heading's cos or sin, shifted right 10 bits. For example, stepCount 3 and a cos value
      // of 512 give 3 * 512 >> 10 = 1. speed multiplies after the shift in x but before it in y,
      // so the two agree while speed is 1.
      int stepX = super.speed * (this.stepCount * GameUtils.cos(GameUtils.normalizeAngle(this.heading)) >> 10);
      int stepY = -super.speed * this.stepCount * GameUtils.sin(GameUtils.normalizeAngle(this.heading)) >> 10;
      // At a bound it moves by dx/dy only when canMove allows it, and it ends the walk either way.
      if(this.outOfBounds(stepX, stepY)) {
         if(this.canMove(stepX, stepY)) {
            super.posX += super.dx;
            super.posY += super.dy;
         }

         this.resetPath();
      } else {
         super.posX = super.startX + stepX;
         super.posY = super.startY + stepY;
         int travelled = GameUtils.distance(super.startX, super.startY, super.posX, super.posY);
         ++this.stepCount;
         // The walk ends on the first step past maxDistance, so it can stop one step beyond the
         // target.
         if(travelled > this.maxDistance) {
            this.resetPath();
         }

      }
   }

   public void computeHeading() {
      // The y difference is negated to match the negated sine in moveStep.
      this.maxDistance = GameUtils.distance(super.posX, super.posY, this.target.x, this.target.y);
      this.heading = GameUtils.atan2(this.target.x - super.posX, -(this.target.y - super.posY));
   }

   public void pickTarget() {
      // Coordinates are multiples of 4, drawn from six units per map column or row; a roll of 15
      // gives 60.
      this.target = new Waypoint(GameUtils.randomInt(MapData.columns * 6) << 2, GameUtils.randomInt(MapData.rows * 6) << 2);
   }

   public void resetPath() {
      // Makes the creature idle and turns the current spot into the new start, so the next walk
      // counts its steps from here.
      super.moveState = 0;
      super.startX = super.posX;
      super.startY = super.posY;
      super.dx = 0;
      super.dy = 0;
      this.stepCount = 0;
   }
}
