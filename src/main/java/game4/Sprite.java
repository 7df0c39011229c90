package game4;

import javax.microedition.lcdui.Graphics;

public class Sprite {
    public void update() {
    }
    public void paint(Graphics g) {
    }
}
