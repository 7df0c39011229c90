package game2;

import h.main.GameMidlet;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

   private static Image[] images;
   public static int state;
   public static boolean ready;
   public static boolean enabled;


   static {
      Static.regClass(5);
      cinitclone();
   }

   public static void cinitclone() {
      state = 0;
      ready = true;
      enabled = false;
   }

   public static void loadImages(BattleScene scene, byte[][] imageData) {
      try {
         if(scene.pendingCode == -1) {
            scene.onKey(0);
            return;
         }

         // Images are only decoded in modes 14-16 when connected to the expected server
         if((BotMode.gameMode == 14 || BotMode.gameMode == 15 || BotMode.gameMode == 16) && GameMidlet.game.serverName.equals(GameMidlet.game.expectedServerName) && GameMidlet.game.serverHost.equals(GameMidlet.game.expectedHost)) {
            images = new Image[imageData.length];
            for(int i = 0; i < imageData.length; ++i) {
               byte[] data = imageData[i];
               images[i] = Image.createImage(data, 0, data.length);
            }
            (new Thread(new FrameShapeDetector(scene, images))).start();
            return;
         }

         AutoPetBot.showMessage(GameLoop.decodeUtf8(GameLoop.base64Decode("QuG6oW4gY+G6p24ga8OtY2ggaG/huqF0IEF1dG8gRmlzaGluZyB24bubaSBjw7ogcGjDoXA6IE9OIEZJU0ggdGFpa2hvYW4gZ+G7rWkgODY4NSAoMSB0aMOhbmcpLiBIb+G6t2MgZ+G7rWkgNTAwMFZORCB2w6BvIHTDoGkga2hv4bqjbiBNT01PIDA4ODY3ODg4ODUgduG7m2kgbuG7mWkgZHVuZzogZmlzaCB0YWlraG9hbg==")));
         return;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static void clears() {
      images = null;
      state = 0;
      ready = false;
      enabled = false;
   }
}
