package game2;

import javax.microedition.lcdui.Graphics;

public abstract class Entity {

    public int posX;
    public int posY;
    public byte state = 0;
    public short timer = 0;

    public static int defaultTimer;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {
        defaultTimer = Layout.defaultScale;
    }

    public void update() {}

    public void paint(Graphics graphics) {}

    public static void clears() {
        defaultTimer = 0;
    }
}
