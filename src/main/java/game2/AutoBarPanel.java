/*
 * A singleton bar pairs two soft-key items with a one-line text panel. Typing a key through
 * setTarget puts text in the panel, and once that text is non-empty it records a listener and
 * turns on key forwarding through sendKey. Command 0 clears the panel; command 1 hands the text to
 * the listener, then clears it. layoutPanel places the panel above the bottom bar, while update
 * and paint choose between menu-mode handling and the Layout base behaviour. The static
 * autoEnabled flag and the instance are shared state that clears resets together.
 */
package game2;

import game2.main.GameCore;

import javax.microedition.lcdui.Graphics;

public final class AutoBarPanel extends Layout {
    public static AutoBarPanel instance;
    public MenuOption panel;
    /**
     * Static, so it is shared by every instance; sendKey forwards keys only while it is true, and
     * clearing or sending resets it.
     */
    public static boolean autoEnabled;
    public MessageListener target;
    /**
     * Starts at 0, so the first send is never throttled because the current time is far more than
     * 2000 ms past it.
     */
    private long lastActionTime;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        autoEnabled = false;
    }

    /**
     * Command 0 clears and command 1 sends. For example, after a send at time t, a send at t+1500
     * is ignored, while one at t+2000 goes through because the difference is no longer below 2000.
     */
    public final void handleCommand(int command, int arg) {
        switch(command) {
            case 0: {
                this.panel.setText("");
                autoEnabled = false;
                this.panel.setActive(true);
                return;
            }
            case 1: {
                long currentTime = System.currentTimeMillis();
                // at most one send every two seconds
                if (currentTime - this.lastActionTime < 2000L) {
                    return;
                }
                // With no listener, nothing is sent and lastActionTime stays unchanged, so the
                // next attempt is not throttled.
                if (this.target != null) {
                    this.target.onText(this.panel.text);
                    this.panel.setText("");
                    autoEnabled = false;
                    this.panel.setActive(true);
                    this.lastActionTime = currentTime;
                }
            }
        }

    }

    /**
     * layoutPanel must run before x is computed, because x depends on the width that layoutPanel
     * sets; panelHeight is taken from build() and later handed to the menu-mode drawing and speed
     * code.
     */
    protected AutoBarPanel() {
        this.firstItem = new MenuItem(Strings.clearLabel, 0);
        this.secondItem = new MenuItem(Strings.sendLabel, 1);
        this.panel = new MenuOption();
        this.panel.visible = false;
        this.panel.setActive(true);
        this.layoutPanel();
        // Centres the panel horizontally; for example, with a screen width of 240 the width is 230
        // and x is (240-230)/2 = 5.
        this.panel.x = (GameCore.width - this.panel.width) / 2;
        this.panel.maxChars = 40;
        this.panelHeight = this.panel.build();
    }

    public final void layoutPanel() {
        // Sits 5 pixels above the bottom bar, and in menu mode it is raised a further two border
        // widths.
        this.panel.y = GameCore.height - GameCore.bottomBarHeight - this.panel.height - 5;
        if (MenuRenderer.menuMode) {
            MenuOption cardPanel = this.panel;
            cardPanel.y = cardPanel.y - 2 * Layout.borderSize;
        }

        this.panel.width = GameCore.width - 10;
    }

    public final void sendKey(int keyCode) {
        if (autoEnabled) {
            this.panel.addKey(keyCode);
        }
    }

    public static AutoBarPanel getInstance() {
        if (instance == null) {
            instance = new AutoBarPanel();
        }
        return instance;
    }

    /**
     * Does nothing while a modal dialog is open. The key always goes into the panel, but a
     * listener is stored and forwarding is turned on only once the text is non-empty; the layout
     * is then redone so the position follows the current menu mode.
     */
    public final void setTarget(int keyCode, MessageListener messageListener) {
        if (GameCore.modalDialog != null) {
            return;
        }
        this.panel.addKey(keyCode);
        if (!this.panel.text.equals("")) {
            this.target = messageListener;
            autoEnabled = true;
        }

        this.layoutPanel();
    }

    public final void update() {
        this.panel.refresh();
        // While MenuNavigator has a positive step count, the panel text is rewritten through
        // applyHint on every update.
        if (MenuNavigator.stepCount > 0) {
            this.panel.setText(MenuNavigator.applyHint(this.panel.text));
        }

        // In menu mode with an auto mode set, the two items are handled by the speed controller
        // instead of the Layout base update.
        if (MenuRenderer.menuMode && GameCore.autoMode != 0) {
            GameCore.speedController.applySpeed(this.firstItem, this.secondItem, this.panelHeight);
        } else {
            super.update();
            return;
        }
    }

    public final void paint(Graphics graphics) {
        if (MenuRenderer.menuMode) {
            MenuRenderer.drawMenu(graphics, this.firstItem, this.secondItem, this.panelHeight);
        } else {
            super.paint(graphics);
        }

        // The panel is painted after the bar, so it is drawn over it.
        this.panel.paint(graphics);
    }

    /**
     * Drops the singleton so the next getInstance call builds a new one, and turns forwarding off.
     */
    public static void clears() {
        instance = null;
        autoEnabled = false;
    }
}
