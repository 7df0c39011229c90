/*
 * Starts a one-shot activation effect for the local player and keeps its progress in static flags,
 * so only one effect runs at a time. activate does nothing while active is set or when the player
 * has no target. Otherwise it loads an image, sets bounds and timing, consumes the target and
 * locks the camera. clears and the static initializer reset the shared flags.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import javax.microedition.lcdui.Image;

public final class ActivationEffect {

   int boundX;
   int boundY;
   int speed;
   int frames;
   int phase;
   static byte state;
   static byte mode;
   public static EffectConfig config;
   public static boolean active;
   static boolean done;
   Image image;

   public final void activate(byte type) {
      if(!active) {
         if(((LocalPlayer) GameMidlet.player).target != -1) {
            ImageLoader2.setBasePath(AppText.basePath);
            this.image = ImageLoader2.load("839");
            ImageLoader2.release();
            mode = type;
            if(type == 1) {
               // In mode 1 both camera axes get the same value: the config x times scale, minus
               // the screen height and 300.
               Camera.getInstance().x = Camera.getInstance().y = config.x * AvatarViewState.scale - Game.screenHeight - 300;
            }

            // Only the bonus term is divided by scale, and only when bonusActive is nonzero; then
            // 20 * scale is added. For example, bonus 40 with scale 2 adds 20 + 40 to the grid
            // height.
            this.boundY = Bot.columns * Bot.tileSize + (Game.bonusActive != 0?Game.bonusValue:0) / AvatarViewState.scale + 20 * AvatarViewState.scale;
            this.boundX = config.x + 300;
            this.frames = 15;
            this.speed = 15;
            this.phase = 0;
            state = 1;
            active = true;
            ((LocalPlayer) GameMidlet.player).target = -1;
            // The target was just reset to -1, so another activate call returns early until a new
            // target is set.
            Camera.locked = true;
            done = false;
            if(mode == 1) {
               ((LocalPlayer) GameMidlet.player).armed = true;
            }

         }
      }
   }

   public static void clears() {
      state = 0;
      mode = 0;
      config = null;
      active = false;
      done = false;
   }

   static {
      Static.regClass(24);
      cinitclone();
   }

   public static void cinitclone() {
      active = false;
      done = false;
   }
}
