/*
 * Starts a timed launch sequence for the player, with static flags shared across instances marking
 * that one is in progress. launch needs config to be set, because clears nulls it and launch reads
 * config.x.
 */
package game4;

import game4.main.GameCore;
import game4.main.GameMidlet;

import javax.microedition.lcdui.Image;

public final class Launcher {

    public static Point config;
    static byte mode;
    static byte kind;
    int startY;
    int power;
    int height;
    int duration;
    int elapsed;
    public static boolean active;
    static boolean hit;
    Image icon;

    /**
     * Starts the launch sequence unless one is already running.
     *
     * @param kind launch kind; 1 also moves the camera
     */
    public final void launch(byte kind) {
        // Setting the player state to -1 below also blocks re-entry here until something else
        // resets it.
        if (active || ((PlayerState)GameMidlet.player).state == -1) {
            return;
        }
        ImageLoader3.setBundle(Labels.imageBundle);
        this.icon = ImageLoader3.load("839");
        ImageLoader3.finishBundle();
        Launcher.kind = kind;
        if (kind == 1) {
            // Kind 1 sets both camera axes to the same value, derived from config.x.
            Camera.getInstance().x = Camera.getInstance().y = (config.x * Config.scale) - GameCore.viewOffset - 300;
        }
        // Only the bonus term is divided by Config.scale. For example, tileScale 2, tileSize 24,
        // no bonus and scale 2 give 48 + 0 + 40 = 88.
        this.duration = BotState.tileScale * BotState.tileSize + (GameCore.bonusLevel != 0 ? GameCore.bonusValue : 0) / Config.scale + 20 * Config.scale;
        this.startY = config.x + 300;
        this.power = 15;
        this.height = 15;
        this.elapsed = 0;
        mode = 1;
        active = true;
        ((PlayerState)GameMidlet.player).state = -1;
        Camera.followPlayer = true;
        hit = false;
        if (kind == 1) {
            ((PlayerState)GameMidlet.player).airborne = true;
        }
    }

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static void cinitclone() {
        active = false;
        hit = false;
    }
    public Launcher() {

    }
    public static void clears() {
        mode = 0;
        kind = 0;
        config = null;
        active = false;
        hit = false;
    }
}
