package game6;

import javax.microedition.lcdui.Graphics;

// Base type with a position, updated and drawn by subclasses
public abstract class GameObject {
    public int posX;
    public int posY;

    public static int defaultDelay;

    static {
        Static.regClass(0x85);
        loadDefaults();
    }

    public static void loadDefaults() {
        defaultDelay = Scale.defaultScale;
    }

    public byte direction = 0;
    public short frameIndex = 0;

    public void update() {
        // Override in subclasses
    }

    public void paint(Graphics ig) {
        // Override in subclasses
    }

    public static void resetDefaults() {
        defaultDelay = 0;
    }
}
