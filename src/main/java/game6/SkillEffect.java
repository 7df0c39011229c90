/*
 * Starts a one-off effect. activate loads image "839", records the mode, and sets duration,
 * destination and frame counters from map size and playerPos. It then marks the shared static
 * state active, and later calls return early until clears resets it. activate also sets the
 * player's mapId to -1, and a mapId of -1 blocks activation, so a new run needs mapId restored as
 * well.
 */
package game6;

import javax.microedition.lcdui.Image;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class SkillEffect {
    int destX;
    int duration;
    int frameLeft;
    int frameCount;
    int phase;
    static byte state;
    static byte mode;
    public static Position playerPos;
    public static boolean active;
    static boolean hit;
    Image image;

    static {
        Static.regClass(24);
        initStatics();
    }

    public static void initStatics() {
        active = false;
        hit = false;
    }

    /**
     * playerPos must be set before this call, and clears sets it back to null. Mode 1 also moves
     * the camera and turns on effectOn.
     */
    public final void activate(byte b) {
        if (SkillEffect.active) return;
        if (((GameSettings) GameMidlet.player).mapId == -1) return;
        ImageLoader2.beginLoad(Strings.imagePack);
        image = ImageLoader2.load("839");
        ImageLoader2.finish();
        mode = b;
        if (b == 1) {
            Camera.getInstance().x = Camera.getInstance().y = playerPos.x * AreaStateExt.scale - GameMain.viewHeight - 300;
        }
        // Example: 30 tiles of size 16, no pets and scale 2 give 480 + 0 + 40 = 520. With pets,
        // petOffset is divided by scale before it is added.
        this.duration = BotState.mapWidth * BotState.tileSize
                + (GameMain.petCount != 0 ? GameMain.petOffset : 0) / AreaStateExt.scale
                + 20 * AreaStateExt.scale;
        this.destX = playerPos.x + 300;
        // Both frame counters start at 15, and phase starts at 0.
        this.frameCount = 15;
        this.frameLeft = 15;
        this.phase = 0;
        state = 1;
        active = true;
        ((GameSettings) GameMidlet.player).mapId = -1;
        Camera.following = true;
        hit = false;
        if (mode == 1) {
            ((GameSettings) GameMidlet.player).effectOn = true;
        }
    }

    public static void clears() {
        state = 0;
        mode = 0;
        playerPos = null;
        SkillEffect.active = false;
        hit = false;
    }
}
