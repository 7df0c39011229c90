package game6;

import javax.microedition.lcdui.Graphics;

public class Renderable {
    public void update() {
    }

    public void paint(Graphics g) {
    }
}
