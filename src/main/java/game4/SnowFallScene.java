package game4;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import j.main.GameCore;

public final class SnowFallScene extends Scene {

   private byte mode = 0;
   private Vector particles;
   private int count = 0;
   public int elapsed;
   private static SpriteSheet cachedImage;
   private int startTime;
   private static int spawnCounter;
   private static int spawnTimer;
   private static int windStrength;


   static {
      Static.regClass(102);
      initTables();
   }

   public SnowFallScene(int type, int density) {
      this.particles = new Vector();
      this.mode = (byte)type;
      this.count = density * 10;
      if(Config.scale == 1) {
         this.count = density * 5;
      }

      this.startTime = (int)(System.currentTimeMillis() / 1000L);
      switch(type) {
      case 0:
         this.count = GameCore.tileSize * GameCore.frameMs / 1000 + 50;
         break;
      case 1:
         this.count = 30;
         if(cachedImage == null) {
            ImageLoader3.showLoading(Labels.loadingText);
            cachedImage = SpriteSheet.load("cobay", 16 * Config.scale, 10 * Config.scale);
            ImageLoader3.hideLoading();
         }
         break;
      case 2:
      default:
         break;
      case 3:
         this.count = GameCore.tileSize * GameCore.frameMs / 1000;
         ImageLoader3.showLoading(Labels.loadingText);
         SpriteSheet.load("tuyet", 5 * Config.scale, 5 * Config.scale);
         ImageLoader3.hideLoading();
      }

      for(int index = 0; index < this.count; ++index) {
         Particle particle;
         (particle = new Particle(0, (Camera.getInstance().y - (GameCore.frameMs << 1) + GameUtil.randomInt(GameCore.frameMs << 1)) * 10)).posX = (-GameCore.tileSize / 2 + GameUtil.randomInt(GameState.mapCols * GameState.cellSize + GameCore.tileSize)) * 10;
         if(type != 3 && this.mode != 2) {
            particle.layer = GameUtil.randomInt(4);
         } else {
            particle.layer = GameUtil.randomInt(3);
         }

         particle.cycle = 16 + (GameUtil.randomInt(3) << 2);
         particle.drift = GameUtil.randomPick(-1, 1);
         particle.phase = GameUtil.randomInt(particle.cycle);
         particle.sway = (byte)GameUtil.randomInt(20);
         this.particles.addElement(particle);
      }

      if(type == 2) {
         // Order particles by layer
         for(int first = 0; first < this.particles.size() - 1; ++first) {
            Particle lower = (Particle)this.particles.elementAt(first);

            for(int second = first + 1; second < this.particles.size(); ++second) {
               Particle other;
               if(lower.layer > (other = (Particle)this.particles.elementAt(second)).layer) {
                  this.particles.setElementAt(lower, second);
                  this.particles.setElementAt(other, first);
                  lower = other;
               }
            }
         }

      }
   }

   public static void initTables() {
      spawnCounter = 5;
      windStrength = GameUtil.randomPick(1, -1);
   }

   public final void end() {
      super.end();
   }

   public final void update() {
      int roll = 1;
      if(GameCore.tick % 6 == 3) {
         roll = GameUtil.randomInt(15);
      }

      // Occasionally start a gust that decays once its timer runs out
      if(roll == 0 && spawnCounter == 5) {
         spawnCounter = 5 + GameUtil.randomInt(20);
         spawnTimer = 50 + GameUtil.randomInt(100);
      }

      if(spawnTimer > 0) {
         --spawnTimer;
      }

      if(spawnTimer == 0 && spawnCounter > 5 && GameCore.tick % 4 == 2) {
         --spawnCounter;
      }

      int index;
      switch(this.mode) {
      case 0:
         index = 0;

         while(index < this.count) {
            Particle particle = (Particle)this.particles.elementAt(index);
            particle.posY += (particle.layer + 1) * 15 + (3 - particle.layer) * 3;
            ++particle.age;
            particle.posX += particle.layer + 1 << 2;
            if(particle.posY / 10 > Camera.getInstance().y + GameCore.frameMs - (4 - particle.layer) * 50) {
               this.recycleParticle(particle);
            }

            int parallax = Camera.getInstance().x * ((2 - particle.layer) * 20) / 120;
            if(particle.posX / 10 + parallax < Camera.getInstance().x - 10) {
               particle.posX += (GameCore.tileSize + 20) * 10;
            }

            if(particle.posX / 10 + parallax > Camera.getInstance().x + GameCore.tileSize + 10) {
               particle.posX -= (GameCore.tileSize + 20) * 10;
            }

            ++index;
         }

         return;
      case 1:
         index = 0;

         while(index < this.count) {
            Particle particle = (Particle)this.particles.elementAt(index);
            particle.posY += 10;
            particle.posX += particle.drift * 10 + spawnCounter * windStrength;
            ++particle.phase;
            if(particle.phase >= particle.cycle) {
               particle.phase = 0;
            }

            if(particle.posY / 10 > GameState.mapRows * GameState.cellSize - (4 - particle.layer) * 20) {
               this.recycleParticle(particle);
            }

            ++index;
         }

         return;
      case 2:
         // Drop five particles for every second that has passed
         if(System.currentTimeMillis() / 1000L - (long)this.startTime > (long)this.elapsed) {
            ++this.elapsed;

            for(int removed = 0; removed < 5; ++removed) {
               this.particles.removeElementAt(0);
               this.count = this.particles.size();
               if(this.count == 0) {
                  super.end();
                  return;
               }
            }
         }

         index = 0;

         while(index < this.count) {
            Particle particle = (Particle)this.particles.elementAt(index);
            particle.posY += (particle.layer + 2) * 5;
            particle.posX += (particle.layer + 1 << 1) + spawnCounter * windStrength;
            if(particle.posY / 10 > GameState.mapRows * GameState.cellSize - (4 - particle.layer) * 20) {
               this.recycleParticle(particle);
            }

            ++index;
         }

         return;
      case 3:
         index = 0;

         while(index < this.count) {
            Particle particle = (Particle)this.particles.elementAt(index);
            particle.posY += (particle.layer + 4) * 3;
            particle.posX += (particle.layer + 1 << 1) + spawnCounter * windStrength;
            if(particle.posY / 10 > GameState.mapRows * GameState.cellSize - (4 - particle.layer) * 20) {
               this.recycleParticle(particle);
            }

            ++index;
         }
      }

   }

   private void recycleParticle(Particle particle) {
      if(this.looping) {
         this.particles.removeElement(particle);
         this.count = this.particles.size();
         if(this.particles.size() == 0) {
            super.end();
            return;
         }
      } else {
         particle.posY = (Camera.getInstance().y - GameCore.viewOffset + GameUtil.randomInt(GameCore.frameMs << 1)) * 10;
         particle.posX = (-GameCore.tileSize / 2 + GameUtil.randomInt(GameState.mapCols * GameState.cellSize + GameCore.tileSize)) * 10;
      }

   }

   public final void render(Graphics graphics) {
      GameCore.paintHud(graphics);
      graphics.translate(-Camera.getInstance().x, -Camera.getInstance().y);
   }

   public static void clears() {
      cachedImage = null;
      spawnCounter = 0;
      spawnTimer = 0;
      windStrength = 0;
   }
}
