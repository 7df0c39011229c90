package game5;

import javax.microedition.lcdui.Graphics;

public abstract class Sprite {
	public static void cinitclone() {
		Sprite.defaultDelay = Layout.scale;
	}

	public Sprite() {
		this.flags = 0;
		this.timer = 0;
	}

	public void update() {
	}

	public void render(Graphics graphics) {
	}

	public int originX;
	public int originY;
	public static int defaultDelay;
	public byte flags;
	public short timer;

	public static void clears() {
		Sprite.defaultDelay = 0;
	}

	static {
		Static.regClass(133);
		cinitclone();
	}
}
