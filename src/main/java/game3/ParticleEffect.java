package game3;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game3.main.Game;

public final class ParticleEffect extends Effect {
   private static SpriteSheet sprite;
   private byte type = 0;
   private int count = 0;
   public int elapsed;
   private int startTime;
   private static int spawnTimer;
   private static int waveTimer;
   private static int randomOffset;
   private Vector items = new Vector();

   static {
      Static.regClass(102);
      cinitclone();
   }

   public ParticleEffect(int effectType, int amount) {
      this.type = (byte)effectType;
      this.count = amount * 10;
      if (AvatarViewState.scale == 1) {
         this.count = amount * 5;
      }

      this.startTime = (int)(System.currentTimeMillis() / 1000L);
      switch(effectType) {
      case 0:
         this.count = Game.screenWidth * Game.margin / 1000 + 50;
         break;
      case 1:
         this.count = 30;
         if (sprite == null) {
            ImageLoader2.startLoading(AppText.loadingText);
            sprite = SpriteSheet.load("cobay", 16 * AvatarViewState.scale, 10 * AvatarViewState.scale);
            ImageLoader2.finishLoading();
         }
         break;
      case 3:
         this.count = Game.screenWidth * Game.margin / 1000;
         ImageLoader2.startLoading(AppText.loadingText);
         SpriteSheet.load("tuyet", 5 * AvatarViewState.scale, 5 * AvatarViewState.scale);
         ImageLoader2.finishLoading();
      }

      for(int i = 0; i < this.count; ++i) {
         Particle particle;
         (particle = new Particle(0, (Camera.getInstance().y - (Game.margin << 1) + GameUtils.randomInt(Game.margin << 1)) * 10)).x = (-Game.screenWidth / 2 + GameUtils.randomInt(WorldState.mapWidth * WorldState.tileSize + Game.screenWidth)) * 10;
         if (effectType != 3 && this.type != 2) {
            particle.layer = GameUtils.randomInt(4);
         } else {
            particle.layer = GameUtils.randomInt(3);
         }

         particle.frameCount = 16 + (GameUtils.randomInt(3) << 2);
         particle.drift = GameUtils.randomPick(-1, 1);
         particle.frame = GameUtils.randomInt(particle.frameCount);
         particle.variant = (byte)GameUtils.randomInt(20);
         this.items.addElement(particle);
      }

      // order the particles by ascending layer
      if (effectType == 2) {
         for(int i = 0; i < this.items.size() - 1; ++i) {
            Particle first = (Particle)this.items.elementAt(i);

            for(int j = i + 1; j < this.items.size(); ++j) {
               Particle other;
               if (first.layer > (other = (Particle)this.items.elementAt(j)).layer) {
                  this.items.setElementAt(first, j);
                  this.items.setElementAt(other, i);
                  first = other;
               }
            }
         }
      }

   }

   public final void reset() {
      super.reset();
   }

   public static void cinitclone() {
      spawnTimer = 5;
      randomOffset = GameUtils.randomPick(1, -1);
   }

   public final void update() {
      int roll = 1;
      if (Game.tickCount % 6 == 3) {
         roll = GameUtils.randomInt(15);
      }

      if (roll == 0 && spawnTimer == 5) {
         spawnTimer = 5 + GameUtils.randomInt(20);
         waveTimer = 50 + GameUtils.randomInt(100);
      }

      if (waveTimer > 0) {
         --waveTimer;
      }

      if (waveTimer == 0 && spawnTimer > 5 && Game.tickCount % 4 == 2) {
         --spawnTimer;
      }

      Particle particle;
      switch(this.type) {
      case 0:
         for(int i = 0; i < this.count; ++i) {
            particle = (Particle)this.items.elementAt(i);
            particle.y += (particle.layer + 1) * 15 + (3 - particle.layer) * 3;
            ++particle.age;
            particle.x += particle.layer + 1 << 2;
            if (particle.y / 10 > Camera.getInstance().y + Game.margin - (4 - particle.layer) * 50) {
               this.respawnOrRemove(particle);
            }

            // wrap horizontally around the view, with parallax per layer
            int parallax = Camera.getInstance().x * ((2 - particle.layer) * 20) / 120;
            if (particle.x / 10 + parallax < Camera.getInstance().x - 10) {
               particle.x += (Game.screenWidth + 20) * 10;
            }

            if (particle.x / 10 + parallax > Camera.getInstance().x + Game.screenWidth + 10) {
               particle.x -= (Game.screenWidth + 20) * 10;
            }
         }
         break;
      case 1:
         for(int i = 0; i < this.count; ++i) {
            (particle = (Particle)this.items.elementAt(i)).y += 10;
            particle.x += particle.drift * 10 + spawnTimer * randomOffset;
            ++particle.frame;
            if (particle.frame >= particle.frameCount) {
               particle.frame = 0;
            }

            if (particle.y / 10 > WorldState.mapHeight * WorldState.tileSize - (4 - particle.layer) * 20) {
               this.respawnOrRemove(particle);
            }
         }
         break;
      case 2:
         if (System.currentTimeMillis() / 1000L - (long)this.startTime > (long)this.elapsed) {
            ++this.elapsed;

            for(int i = 0; i < 5; ++i) {
               this.items.removeElementAt(0);
               if ((this.count = this.items.size()) == 0) {
                  super.reset();
                  return;
               }
            }
         }

         for(int i = 0; i < this.count; ++i) {
            particle = (Particle)this.items.elementAt(i);
            particle.y += (particle.layer + 2) * 5;
            particle.x += (particle.layer + 1 << 1) + spawnTimer * randomOffset;
            if (particle.y / 10 > WorldState.mapHeight * WorldState.tileSize - (4 - particle.layer) * 20) {
               this.respawnOrRemove(particle);
            }
         }
         break;
      case 3:
         for(int i = 0; i < this.count; ++i) {
            particle = (Particle)this.items.elementAt(i);
            particle.y += (particle.layer + 4) * 3;
            particle.x += (particle.layer + 1 << 1) + spawnTimer * randomOffset;
            if (particle.y / 10 > WorldState.mapHeight * WorldState.tileSize - (4 - particle.layer) * 20) {
               this.respawnOrRemove(particle);
            }
         }
      }

   }

   private void respawnOrRemove(Particle particle) {
      if (oneShot) {
         this.items.removeElement(particle);
         if ((this.count = this.items.size()) == 0) {
            super.reset();
            return;
         }
      } else {
         particle.y = (Camera.getInstance().y - Game.spawnOffset + GameUtils.randomInt(Game.margin << 1)) * 10;
         particle.x = (-Game.screenWidth / 2 + GameUtils.randomInt(WorldState.mapWidth * WorldState.tileSize + Game.screenWidth)) * 10;
      }

   }

   public final void paint(Graphics g) {
      Game.drawHud(g);
      g.translate(-Camera.getInstance().x, -Camera.getInstance().y);
   }

   public static void clears() {
      sprite = null;
      spawnTimer = 0;
      waveTimer = 0;
      randomOffset = 0;
   }
}
