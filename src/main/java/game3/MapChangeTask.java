package game3;

import i.main.GameMidlet;

public final class MapChangeTask implements Runnable {
   private int fromState;
   private int toState;
   private int targetMap;
   private int targetArea;
   private byte flagByte;
   private short flagShort;

   public MapChangeTask(int fromState, int toState, int targetMap, int targetArea, byte flagByte, short flagShort) {
      this.fromState = fromState;
      this.toState = toState;
      this.targetMap = targetMap;
      this.targetArea = targetArea;
      this.flagByte = flagByte;
      this.flagShort = flagShort;
   }

   public final void run() {
      try {
         ImageLoader.loaded = true;
         AutoPetThread.sleepQuietly(1000L);

         while(DataStore.mapId != 13) {
            enterArea(13, -1);
            AutoPetThread.sleepQuietly(3500L);
            if(AALbot.currentMap == -1) {
               waitForReconnect();
            }
         }

         ActionSender.getInstance().sendAction(9, (byte)0, 1);

         AutoPetThread.sleepQuietly(200L);

         while(ImageLoader.loaded) {
            PacketSender.getInstance().sendValuePair(448, 1);
            AutoPetThread.sleepQuietly(25L);
            if(AALbot.currentMap == -1) {
               waitForReconnect();
            }
         }

         ActionSender.getInstance().sendValue(448, 1);
         AutoPetThread.sleepQuietly(1000L);

         while(DataStore.mapId != this.fromState) {
            enterArea(this.fromState, -1);
            AutoPetThread.sleepQuietly(3500L);
            if(AALbot.currentMap == -1) {
               waitForReconnect();
            }
         }

         while(DataStore.areaId != this.toState) {
            enterArea(AALbot.currentMap, this.toState);
            AutoPetThread.sleepQuietly(3500L);
            if(AALbot.currentMap == -1) {
               waitForReconnect();
            }
         }

         GameMidlet.character.x = this.targetMap;
         GameMidlet.character.y = this.targetArea;
         GameMidlet.character.stateFlag = this.flagByte;
         ((Player)GameMidlet.character).stateValue = this.flagShort;
         DataStore.resetState();
         FishingScreen.getInstance().startCast(this.targetMap, this.targetArea);
         i.main.GameScreen.showMessage(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString("556E5A544E45525652326877647A5A7764556C485447683163553531535564474D5752484F47645A4F4539705A464E43616E63325257646A62565A30596A4A525A316C31527A64754D6D746E566B684D614856785A48564A54564E524E474A3163466C35516B6C6B5747746E6545704952334E50527A64764D6B316E654570476344526964554A6B55304A76647A5A4364574644516D6B30596E566D59564E4354564657516C4E5565554A4556444178546C4E57566B3954566C4A6153554D775A315A75566E424A5233704563323031626B6C49556E6C6B5747746E575374484E6E4A595157645552305A3359323034645752744E476434536B686F6454524E5A325250527A5A764D6D746E5A4856484E326454516E566854306333636A4931626B6C49516D396859303978596D6C43615452696357706961554A304E474A31596D4654516E566854306332634668525A324A74616B527855543039")))));
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static void enterArea(int map, int area) {
      try {
         i.main.GameScreen.closeDialogs();
         DataStore.resetState();
         AALbot.pendingArea = -1;
         ServiceSender.getInstance().requestMapChange(map, area);
      } catch (Exception e) {
         ;
      }
   }

   public static void waitForReconnect() {
      PlayerHolder.getInstance().state = 1;
      AutoPetThread.sleepQuietly(500L);
      ActionSender.getInstance().sendCommand(9);
      AutoPetThread.sleepQuietly(5000L);
   }
}
