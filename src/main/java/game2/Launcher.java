/*
 * Holds the state of a one-shot launch. launch loads sprite 839, positions the camera and sets the
 * timeout, limit and counters, then sets the static launched flag so later calls return until
 * clears resets it. The static config must be set first, because its x feeds xLimit and, for type
 * 1, the camera.
 */
package game2;

import h.main.GameCore;
import h.main.GameMidlet;

import javax.microedition.lcdui.Image;

public final class Launcher {
    int xLimit;
    int timeout;
    int delay;
    int fuse;
    int stage;
    static byte mode;
    static byte kind;
    public static LaunchConfig config;
    public static boolean launched;
    static boolean ready;
    Image sprite;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static void cinitclone() {
        launched = false;
        ready = false;
    }

    public final void launch(byte type) {
        // Returns early when already launched or when the player's pendingStage is -1. Launch
        // itself sets pendingStage to -1, so a repeat call stops here as well.
        if (launched || ((GameCanvasMidlet) GameMidlet.player).pendingStage == -1) {
            return;
        }
        ImageLoader2.setBundle(Strings.imageBundle);
        sprite = ImageLoader2.load("839");
        ImageLoader2.release();
        kind = type;
        if (type == 1) {
            // For type 1, both camera coordinates become config.x times the scale, minus the
            // screen height, minus 300.
            Camera.getInstance().x = Camera.getInstance().y = config.x * Layout.scale - GameCore.screenHeight - 300;
        }
        // Division binds before addition, so only the pet bonus is divided by the scale. For
        // example, width 10, tile 24, bonus 40 and scale 2 give 240 + 20 + 40 = 300.
        timeout = BotState.mapWidth * BotState.tileSize + (GameCore.petActive != 0 ? GameCore.petBonus : 0) / Layout.scale + 20 * Layout.scale;
        xLimit = config.x + 300;
        fuse = 15;
        delay = 15;
        stage = 0;
        mode = 1;
        launched = true;
        ((GameCanvasMidlet) GameMidlet.player).pendingStage = -1;
        Camera.tracking = true;
        ready = false;
        if (kind == 1) {
            ((GameCanvasMidlet) GameMidlet.player).fastLaunch = true;
        }
    }

    public static void clears() {
        mode = 0;
        kind = 0;
        config = null;
        launched = false;
        ready = false;
    }
}
