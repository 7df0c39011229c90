package game;

import javax.microedition.lcdui.Graphics;

// Drawable object
public abstract class Drawable {
    public static int defaultSize;

    public byte layer = 0;
    public short delay = 0;
    public int posX, posY;

    static {
        Static.regClass(0x85);
        cinitclone();
    }

    public static void cinitclone() {
        defaultSize = Display2.baseSize;
    }

    public void paint(Graphics g) {
    }

    public void update() {

    }

    public static void clears() {
        defaultSize = 0;
    }

}
