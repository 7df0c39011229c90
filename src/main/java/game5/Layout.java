// Layout: base of every screen (three soft keys, key routing to the screen's command handler) and the shared layout sizes.
package game5;

import javax.microedition.lcdui.Graphics;

public class Layout {
    /**
     * Pixel scale of the art: 1 on small screens, 2 on large ones. It is also the layout unit and the
     * multiplier from map coordinates to pixels (Sprite.defaultDelay starts from it).
     */
    public static int scale;
    /** Height of one text line. */
    public static int lineHeight;
    /** Gap between two stacked text lines. */
    public static int gap;

    /** Left, centre and right soft key of the screen (null = none). */
    public MenuItem leftKey;
    public MenuItem centerKey;
    public MenuItem rightKey;
    /** Height of the panel a screen keeps above the soft keys. */
    public int panelHeight;
    /** Set when the screen must lay itself out again. */
    public boolean needsLayout;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {
        scale = 1;
        lineHeight = 14;
        gap = 2;
    }

    public static void clears() {
        scale = 0;
        lineHeight = 0;
        gap = 0;
    }

    /** Sets the sizes for a screen of the given width (2x art from 320 pixels up) and font height. */
    public static void setSizes(int screenWidth, int fontHeight) {
        scale = screenWidth >= 320 ? 2 : 1;
        lineHeight = fontHeight;
        gap = fontHeight / 4;
    }

    /** Called when the screen becomes the current one. */
    public void onShow() {
        this.onEnter();
    }

    public void onEnter() {
    }

    /** Called when another screen replaces this one. */
    public void onHide() {
        this.onExit();
    }

    public void onExit() {
    }

    /** Called once per frame before paint. */
    public void update() {
    }

    /** Draws the soft keys; screens draw their content first and then call this. */
    public void paint(Graphics g) {
        // a scene may leave its camera's translation or its clip on the graphics
        game5.main.GameEngine.resetTranslate(g);
        g.setClip(0, 0, game5.main.GameEngine.screenWidth, game5.main.GameEngine.screenHeight);
        Settings.paintSoftKeys(g, this.leftKey, this.centerKey, this.rightKey);
    }

    /** Called once per frame to read held keys. */
    public void pollKeys() {
    }

    /** Soft keys: left (-6), right (-7) and centre (-5, fire) choose their item. */
    public void onKeyPressed(int keyCode) {
        switch (keyCode) {
        case -6:
            this.press(this.leftKey);
            return;
        case -7:
            this.press(this.rightKey);
            return;
        case -5:
            this.press(this.centerKey);
            return;
        default:
        }
    }

    /** Chooses a soft key: runs its action, or hands its command id to handleKey. */
    public final void press(MenuItem item) {
        if (item == null) {
            return;
        }
        if (item.action != null) {
            item.run5();
        } else if (item.id != -1) {
            this.handleKey(item.id, item.param);
        }
    }

    /** A chosen command id of this screen (soft key or menu entry). */
    public void handleKey(int command, int param) {
        this.handleCommand(command, param);
    }

    public void handleCommand(int command, int param) {
        this.handleEvent(command, param);
    }

    public void handleEvent(int command, int param) {
        this.handleMenu(command, param);
    }

    /** Soft-key command of the screen. */
    public void handleMenu(int command, int param) {
    }

    /** Command id of an entry chosen in a menu the screen opened (MenuManager). */
    public void handleSelect(int command, int param) {
        this.handleKey(command, param);
    }

    /** Back: closes an open menu, else presses the right soft key. */
    public void goBack() {
        if (MenuManager.getInstance().visible) {
            MenuManager.getInstance().close();
            return;
        }
        this.press(this.rightKey);
    }
}
