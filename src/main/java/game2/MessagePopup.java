/*
 * A popup box that shows wrapped text above the first bottom bar, with a close item (command 120)
 * and an OK item. show and showWithCallback both go through initText, which sizes the box, wraps
 * the text and installs the popup as the game's activePopup. show gives OK a command id and makes
 * the panel visible. showWithCallback gives OK a Task and leaves the panel hidden. handleKey
 * closes the popup on 120 and forwards every other key to the current screen.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MessagePopup extends BaseMenu {

    private String[] lines;
    /**
     * initText replaces this object, so a reference kept from before a show call no longer points
     * at the panel being drawn.
     */
    public MenuOption panel = new MenuOption();
    private Task callback;
    private Image image;
    private int width;
    private int height;

    public MessagePopup() {
        panel.visible = false;
    }

    public final void handleKey(int keyCode, int action) {
        switch (keyCode) {
            case 120: // command id of okItem
                game2.main.game.activePopup = null;
                return;
        }
        game2.main.game.screen.handleKey(keyCode, action);
    }

    /**
     * Call this after show, because initText clears the image and resets height. The image height
     * is added on top of the base height.
     */
    public final void setImage(Image img) {
        image = img;
        height += img.getHeight();
        layout();
    }

    public final void layout() {
        panel.x = game2.main.game.centerX - panel.width / 2;
        MenuOption opt = panel;
        int gameHeight = game2.main.game.height;
        // This reduces to bars[0].y - 5 - panel.height - 8. For example, with bar y 300 and panel
        // height 20 the panel top is 267.
        opt.y = gameHeight - (gameHeight - game2.main.game.bars[0].y + 5) - panel.height - 8;
    }

    public final void show(String text, int commandId, int kind) {
        initText(text, kind);
        menuItem = new MenuItem(Strings.okLabel, commandId);
        game2.main.game.activePopup = this;
        panel.setVisible(true);
    }

    private void initText(String text, int kind) {
        image = null;
        // Width becomes the smaller of the screen width minus 40 and the text width plus 20, but
        // never less than half the screen. On a 240-wide screen, text 60 wide gives 80, which is
        // raised to 120.
        width = game2.main.game.width - 40;
        height = 70 * Layout.scale;
        if (game2.main.game.font.width(text) + 20 < width)
            width = game2.main.game.font.width(text) + 20;
        if (width < game2.main.game.width / 2)
            width = game2.main.game.width / 2;
        // Wrapping at width - 20 leaves 10 pixels of margin on each side.
        lines = game2.main.game.font.wrap(text, width - 20);
        panel = new MenuOption();
        panel.visible = false;
        panel.width = width - 10;
        layout();
        panel.setText("");
        panel.kind = kind;
        okItem = new MenuItem(Strings.closeLabel, 120);
        game2.main.game.activePopup = this;
    }

    public final void showWithCallback(String text, Task cb, int kind) {
        // Any text containing the PIN prompt forces kind 1.
        if (text.indexOf("nhập mã pin") != -1)
            kind = 1;
        // When the bot consumes the text, no popup is built and the callback is not stored.
        if (AutoPetBot.getInstance().replyToChat(text))
            return;
        initText(text, kind);
        callback = cb;
        menuItem = new MenuItem(Strings.okLabel, callback);
        game2.main.game.activePopup = this;
    }

    public final void paint(Graphics g) {
        game2.main.game.drawWorld(g);
        game2.main.game.menuRenderer.drawFrame(g,
                game2.main.game.centerX - width / 2,
                game2.main.game.height - height - (game2.main.game.height - game2.main.game.bars[0].y + 5),
                width, height, 0);
        // Starts from the box top and adds half the space left above the panel. It then goes up by
        // half the lines' total height, which centres the text. For example, with height 70, panel
        // height 20, 3 lines and lineHeight 12, the text starts at top + 21 - 12 - 6, which is top
        // + 3.
        int textY = game2.main.game.height - height - (game2.main.game.height - game2.main.game.bars[0].y + 5)
                + (height - panel.height - 8) / 2 - (lines.length >> 1) * Layout.lineHeight
                - Layout.lineHeight / 2;
        if (image != null) {
            g.drawImage(image, game2.main.game.centerX, panel.y - image.getHeight() / 2 - 5 * Layout.scale, 3);
            // The text moves up by half the image height to make room for the image drawn above
            // the panel.
            textY -= image.getHeight() / 2;
        }
        int j = 0;
        while (j < lines.length) {
            game2.main.game.font.drawText(g, lines[j], game2.main.game.centerX, textY, 2);
            j++;
            textY += Layout.lineHeight;
        }
        panel.paint(g);
        // When MenuRenderer is active, the world and a backdrop are redrawn and the two items are
        // shown as a renderer menu. Otherwise BaseMenu draws them.
        if (MenuRenderer.active) {
            game2.main.game.drawWorld(g);
            game2.main.game.menuRenderer.drawBackdrop(g);
            game2.main.game.menuRenderer.drawMenu(g, okItem, menuItem, selected);
        } else {
            super.paint(g);
        }
    }

    public final void scrollBy(int delta) {
        panel.scrollBy(delta);
    }

    public final void update() {
        panel.update();
        // The selection is copied from the panel only after the panel reports it has finished.
        if (panel.finished)
            selected = panel.getSelection();
        if (MenuRenderer.active && game2.main.game.pendingAction != 0) {
            game2.main.game.menuRenderer.updateMenu(okItem, menuItem, selected);
        } else {
            super.update();
        }
    }
}
