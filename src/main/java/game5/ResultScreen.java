// One-time notice laid over the inventory tabs the first time they open with the tutorial on: names the tabs; OK closes it.
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class ResultScreen extends Layout implements Action {
    /** Set once the notice has been shown, so it is not shown again. */
    public static boolean resultShown;

    private String[] lines;

    public final void show(Object owner) {
        resultShown = true;
        this.lines = new String[] { DialogType.tabTitleItems, DialogType.tabTitlePets, DialogType.tabTitleTools };
        this.centerKey = new MenuItem(DialogType.OK, this);
        this.leftKey = null;
        this.rightKey = null;
    }

    /** OK: removes the notice, uncovering the owner screen. */
    public final void run5() {
        if (GameEngine.resultScreen == this) {
            GameEngine.resultScreen = null;
        }
    }

    public final void paint(Graphics g) {
        int lineH = Layout.lineHeight > 0 ? Layout.lineHeight : 14;
        int h = (this.lines.length + 1) * lineH + 10;
        int w = GameEngine.screenWidth * 3 / 4;
        int x = GameEngine.centerX - w / 2;
        int y = GameEngine.screenHeight / 2 - h / 2;
        GameEngine.hud.drawBox(g, x, y, w, h, 0);
        for (int i = 0; i < this.lines.length; ++i) {
            GameEngine.font.drawString(g, "< " + this.lines[i] + " >", GameEngine.centerX, y + 5 + (i + 1) * lineH, 2);
        }
        super.paint(g);
    }
}
