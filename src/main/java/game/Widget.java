package game;

import javax.microedition.lcdui.Graphics;

public class Widget {

    public void paint(Graphics g) {}

    public void update() {}
}
