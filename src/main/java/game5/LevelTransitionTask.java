package game5;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class LevelTransitionTask implements Runnable {

    private int fromState;
    private int areaId;
    private int mapId;
    private byte mode;
    private short variant;
    private int toState;

    public LevelTransitionTask(int fromState, int toState, int mapId, int areaId, byte mode, short variant) {
        this.fromState = fromState;
        this.toState = toState;
        this.mapId = mapId;
        this.areaId = areaId;
        this.mode = mode;
        this.variant = variant;
    }

    public final void run() {
        try {
            ImageLoader.imagesReady = true;

            PetAutoRunner.sleepQuietly(1000L);

            while (ActionDispatcher.screen != 13) { // wait until the screen id reaches 13
                enterArea(13, -1);
                PetAutoRunner.sleepQuietly(3500L);
                if (AALbot.state == -1) {
                    abortToMenu();
                }
            }

            ChatSender.getInstance().sendCommand(9, (byte)0, 1);
            PetAutoRunner.sleepQuietly(200L);

            while (ImageLoader.imagesReady) { // keep sending until imagesReady is cleared
                NetworkSender.getInstance().sendPair(448, 1);
                PetAutoRunner.sleepQuietly(25L);
                if (AALbot.state == -1) {
                    abortToMenu();
                }
            }

            ChatSender.getInstance().sendPair(448, 1);
            PetAutoRunner.sleepQuietly(1000L);


            while (ActionDispatcher.screen != fromState) {
                enterArea(fromState, -1);
                PetAutoRunner.sleepQuietly(3500L);
                if (AALbot.state == -1) {
                    abortToMenu();
                }
            }

            while (ActionDispatcher.area != toState) {
                enterArea(AALbot.state, toState);
                PetAutoRunner.sleepQuietly(3500L);
                if (AALbot.state == -1) {
                    abortToMenu();
                }
            }

            // place the player in the target area
            GameMidlet.player.mapX = mapId;
            GameMidlet.player.mapY = areaId;
            GameMidlet.player.direction = mode;
            ((Direction)GameMidlet.player).portal = variant;
            ActionDispatcher.resetPending();
            SentenceScene.getInstance().layoutAndSelect(mapId, areaId);
            GameEngine.showMessage(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString("556E5A544E45525652326877647A5A7764556C485447683163553531535564474D5752484F47645A4F4539705A464E43616E63325257646A62565A30596A4A525A316C31527A64754D6D746E566B684D614856785A48564A54564E524E474A3163466C35516B6C6B5747746E6545704952334E50527A64764D6B316E654570476344526964554A6B55304A76647A5A4364574644516D6B30596E566D59564E4354564657516C4E5565554A4556444178546C4E57566B3954566C4A6153554D775A315A75566E424A5233704563323031626B6C49556E6C6B5747746E575374484E6E4A595157645552305A3359323034645752744E476434536B686F6454524E5A325250527A5A764D6D746E5A4856484E326454516E566854306333636A4931626B6C49516D396859303978596D6C43615452696357706961554A304E474A31596D4654516E566854306332634668525A324A74616B527855543039")))));
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void enterArea(int map, int area) {
        try {
            GameEngine.resetView();
            ActionDispatcher.resetPending();
            GameContext.pendingArea = -1;
            LevelManager.getInstance().loadLevel(map, area);
        } catch (Exception e) {}
    }

    public static void abortToMenu() {
        Resources.getInstance().state = 1;
        PetAutoRunner.sleepQuietly(500L);
        ChatSender.getInstance().sendCode(9);
        PetAutoRunner.sleepQuietly(5000L);
    }
}
