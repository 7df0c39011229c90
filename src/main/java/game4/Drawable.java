package game4;

import javax.microedition.lcdui.Graphics;

public abstract class Drawable {
    public int posX;
    public int posY;
    public byte flags = 0;
    public short stateCode = 0;
    public static int defaultSpeed;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {
        defaultSpeed = Config.baseSpeed;
    }

    public void update() {
    }

    public void paint(Graphics g) {
    }

    public static void clears() {
        defaultSpeed = 0;
    }
}
