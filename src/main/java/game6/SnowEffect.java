package game6;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import l.main.GameMain;

public final class SnowEffect extends Effect {
   private static Sprite sprite;
   private byte mode = 0;
   private int count = 0;
   public int elapsed;
   private int startTime;
   private static int spawnRate;
   private static int timer;
   private static int windSpeed;
   private Vector flakes = new Vector();

   static {
      Static.regClass(102);
      cinitclone();
   }

   public static void cinitclone() {
      spawnRate = 5;
      windSpeed = GameUtil.randomPick(1, -1);
   }

   @Override
   public final void reset() {
      super.reset();
   }

   public SnowEffect(int type, int density) {
      this.mode = (byte)type;
      this.count = density * 10;
      if (AreaStateExt.scale == 1) {
         this.count = density * 5;
      }

      this.startTime = (int)(System.currentTimeMillis() / 1000L);
      switch(type) {
      case 0:
         this.count = GameMain.size * GameMain.margin / 1000 + 50;
         break;
      case 1:
         this.count = 30;
         if (sprite == null) {
            ImageLoader2.showLoading(Strings.loadingText);
            sprite = Sprite.load("cobay", 16 * AreaStateExt.scale, 10 * AreaStateExt.scale);
            ImageLoader2.hideLoading();
         }
      case 2:
      default:
         break;
      case 3:
         this.count = GameMain.size * GameMain.margin / 1000;
         ImageLoader2.showLoading(Strings.loadingText);
         Sprite.load("tuyet", 5 * AreaStateExt.scale, 5 * AreaStateExt.scale);
         ImageLoader2.hideLoading();
      }

      for(int index = 0; index < this.count; ++index) {
         Flake flake;
         (flake = new Flake(0, (UiManager.getInstance().y - (GameMain.margin << 1) + GameUtil.randomInt(GameMain.margin << 1)) * 10)).posX = (-GameMain.size / 2 + GameUtil.randomInt(AALbot.mapCols * AALbot.tileSize + GameMain.size)) * 10;
         if (type == 3 || this.mode == 2) {
            flake.layer = GameUtil.randomInt(3);
         } else {
            flake.layer = GameUtil.randomInt(4);
         }

         flake.frames = 16 + (GameUtil.randomInt(3) << 2);
         flake.drift = GameUtil.randomPick(-1, 1);
         flake.frame = GameUtil.randomInt(flake.frames);
         flake.phase = (byte)GameUtil.randomInt(20);
         this.flakes.addElement(flake);
      }

      if (type == 2) {
         // order flakes by layer
         for(int i = 0; i < this.flakes.size() - 1; ++i) {
            Flake current = (Flake)this.flakes.elementAt(i);

            for(int j = i + 1; j < this.flakes.size(); ++j) {
               Flake other;
               if (current.layer > (other = (Flake)this.flakes.elementAt(j)).layer) {
                  this.flakes.setElementAt(current, j);
                  this.flakes.setElementAt(other, i);
                  current = other;
               }
            }
         }

      }
   }

   @Override
   public final void update() {
      int roll = 1;
      if (GameMain.frameCount % 6 == 3) {
         roll = GameUtil.randomInt(15);
      }

      if (roll == 0 && spawnRate == 5) {
         spawnRate = 5 + GameUtil.randomInt(20);
         timer = 50 + GameUtil.randomInt(100);
      }

      if (timer > 0) {
         --timer;
      }

      if (timer == 0 && spawnRate > 5 && GameMain.frameCount % 4 == 2) {
         --spawnRate;
      }

      Flake flake;
      int index;
      int removed;
      switch(this.mode) {
      case 0:
         for(index = 0; index < this.count; ++index) {
            flake = (Flake)this.flakes.elementAt(index);
            flake.posY += (flake.layer + 1) * 15 + (3 - flake.layer) * 3;
            ++flake.age;
            flake.posX += flake.layer + 1 << 2;
            if (flake.posY / 10 > UiManager.getInstance().y + GameMain.margin - (4 - flake.layer) * 50) {
               this.respawnFlake(flake);
            }

            int parallax = UiManager.getInstance().x * ((2 - flake.layer) * 20) / 120;
            if (flake.posX / 10 + parallax < UiManager.getInstance().x - 10) {
               flake.posX += (GameMain.size + 20) * 10;
            }

            if (flake.posX / 10 + parallax > UiManager.getInstance().x + GameMain.size + 10) {
               flake.posX -= (GameMain.size + 20) * 10;
            }
         }
         break;
      case 1:
         for(index = 0; index < this.count; ++index) {
            flake = (Flake)this.flakes.elementAt(index);
            flake.posY += 10;
            flake.posX += flake.drift * 10 + spawnRate * windSpeed;
            ++flake.frame;
            if (flake.frame >= flake.frames) {
               flake.frame = 0;
            }

            if (flake.posY / 10 > AALbot.mapRows * AALbot.tileSize - (4 - flake.layer) * 20) {
               this.respawnFlake(flake);
            }
         }
         break;
      case 2:
         if (System.currentTimeMillis() / 1000L - this.startTime > this.elapsed) {
            ++this.elapsed;

            for(removed = 0; removed < 5; ++removed) {
               this.flakes.removeElementAt(0);
               this.count = this.flakes.size();
               if (this.count == 0) {
                  super.reset();
                  return;
               }
            }
         }

         for(index = 0; index < this.count; ++index) {
            flake = (Flake)this.flakes.elementAt(index);
            flake.posY += (flake.layer + 2) * 5;
            flake.posX += (flake.layer + 1 << 1) + spawnRate * windSpeed;
            if (flake.posY / 10 > AALbot.mapRows * AALbot.tileSize - (4 - flake.layer) * 20) {
               this.respawnFlake(flake);
            }
         }
         break;
      case 3:
         for(index = 0; index < this.count; ++index) {
            flake = (Flake)this.flakes.elementAt(index);
            flake.posY += (flake.layer + 4) * 3;
            flake.posX += (flake.layer + 1 << 1) + spawnRate * windSpeed;
            if (flake.posY / 10 > AALbot.mapRows * AALbot.tileSize - (4 - flake.layer) * 20) {
               this.respawnFlake(flake);
            }
         }
      }

   }

   private void respawnFlake(Flake flake) {
      if (this.looping) {
         this.flakes.removeElement(flake);
         this.count = this.flakes.size();
         if (this.flakes.size() == 0) {
            super.reset();
         }
      } else {
         flake.posY = (UiManager.getInstance().y - GameMain.spawnOffset + GameUtil.randomInt(GameMain.margin << 1)) * 10;
         flake.posX = (-GameMain.size / 2 + GameUtil.randomInt(AALbot.mapCols * AALbot.tileSize + GameMain.size)) * 10;
      }

   }

   @Override
   public final void render(Graphics graphics) {
      GameMain.drawBackground(graphics);
      graphics.translate(-UiManager.getInstance().x, -UiManager.getInstance().y);
   }

   public static void clears() {
      sprite = null;
      spawnRate = 0;
      timer = 0;
      windSpeed = 0;
   }
}
