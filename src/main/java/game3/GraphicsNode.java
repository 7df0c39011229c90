package game3;

import javax.microedition.lcdui.Graphics;

public class GraphicsNode {
    public void update() {}

    public void paint(Graphics graphics) {}
}
