package game;

import g.main.GameMidlet;
import g.main.MainMenu;

import javax.microedition.lcdui.Image;

public final class Launcher {
    int startX;
    int power;
    int angle;
    int speed;
    int elapsed;
    static byte mode;
    static byte kind;
    public static LaunchPoint params;
    public static boolean active;
    static boolean ready;
    Image image;

    static {
        Static.regClass(24);
        Launcher.cinitclone();
    }

	public static void cinitclone() {
		active = false;
		ready = false;
	}

	/**
	 * Ignored while a launch is active or the player state is -1. Setting that state below blocks
	 * re-entry. params must be non-null.
	 */
	public final void launch(byte kind2) {
		if (active || ((Building)GameMidlet.player).state == -1) {
			return;
		}
        ImageLoader2.beginLoad(ActionIds.imageGroup);
        image = ImageLoader2.load("839");
        ImageLoader2.endLoad();
        kind = kind2;
        if (Launcher.kind == 1) {
            Camera.getInstance().viewX = Camera.getInstance().targetX = params.x * Scale.factor - MainMenu.hudWidth - 300;
        }
        // Only the HUD offset is divided by the scale factor: an offset of 40 with factor 2 adds
        // 20.
        power = AALbot.cellSize * AALbot.scale + (MainMenu.hudMode != 0 ? MainMenu.hudOffset : 0) / Scale.factor + 20 * Scale.factor;
        startX = params.x + 300;
        speed = 15;
        angle = 15;
		elapsed = 0;
		mode = 1;
		active = true;
		((Building)GameMidlet.player).state = -1;
		Camera.following = true;
		ready = false;
		if (kind == 1) {
			((Building)GameMidlet.player).pending = true;
		}
	}

	public static void clears() {
		mode = 0;
		kind = 0;
		params = null;
		active = false;
		ready = false;
	}
}
