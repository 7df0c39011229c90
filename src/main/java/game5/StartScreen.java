/*
 * Full-screen white canvas showing a title in the middle; any key press or tap replaces it with
 * GameEngine.mainScreen.
 */
package game5;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class StartScreen
        extends Canvas {
    public StartScreen() {
        this.setFullScreenMode(true);
    }

    /**
     * Clears the whole canvas to white, then draws the title in black, centred on its baseline at
     * mid-height.
     */
    public final void paint(Graphics graphics) {
        graphics.setColor(16777215);
        graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
        graphics.setColor(0);
        graphics.drawString(DialogType.title, this.getWidth() / 2, this.getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    /**
     * The pointer and key handlers make the same switch, so both touch and keypad input leave this
     * screen.
     */
    protected final void pointerPressed(int x, int y) {
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
    }

    public final void keyPressed(int keyCode) {
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
    }
}
