/*
 * Shows a modal message box that wraps text into lines, can show an image, and has an InputBox
 * below the text; it becomes GameMain.activePopup when shown. show and showWithCallback both go
 * through setText, which sizes the box, rebuilds the panel and sets the close item. Each then
 * attaches an OK item that carries either a numeric id or a Job. Every update ticks the panel and
 * copies submitted input into selection, and paint draws the scene, the box, the centred lines and
 * then the panel. Key 120, the close item's id, dismisses the popup; all other keys pass to the
 * current screen.
 */
package game6;

import game6.main.GameMain;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MessagePopup extends BasePopup {
    private String[] lines;
    public InputBox panel = new InputBox();
    private Job callback;
    private Image image;
    private int width;
    private int height;

    public MessagePopup() {
        this.panel.visible = false;
    }

    @Override
    public final void handleKey(int key, int action) {
        switch (key) {
            case 120:
                GameMain.activePopup = null;
                return;
            default:
                GameMain.screen.handleKey(key, action);
        }
    }

    /**
     * Adds the image height on top of the height setText chose, so call this after show. setText
     * clears the image and resets the height.
     */
    public final void setImage(Image img) {
        this.image = img;
        this.height += this.image.getHeight();
        layout();
    }

    public final void layout() {
        this.panel.x = GameMain.centerX - this.panel.width / 2;
        // This works out to bars[0].height - 5 - titleHeight - 8. For example, a bar height of 100
        // and a titleHeight of 20 put the panel top at 67.
        this.panel.y = GameMain.screenHeight - (GameMain.screenHeight - GameMain.bars[0].height + 5) - this.panel.titleHeight - 8;
    }

    public final void show(String text, int okId, int inputType) {
        setText(text, inputType);
        this.okItem = new MenuItem(Strings.confirmLabel, okId);
        GameMain.activePopup = this;
        // Only this path activates the input panel; showWithCallback leaves it in the state
        // setText created.
        this.panel.setActive(true);
    }

    public final void showWithCallback(String text, Job cb, int inputType) {
        // PIN prompts always use input type 1
        if (text.indexOf("nhập mã pin") != -1) {
            inputType = 1;
        }
        // If AutoPlayer answers the text automatically, the method returns before any state
        // changes, so the popup never appears and cb is not stored.
        if (AutoPlayer.getInstance().replyAutoMessage(text)) {
            return;
        }
        setText(text, inputType);
        this.callback = cb;
        this.okItem = new MenuItem(Strings.confirmLabel, this.callback);
        GameMain.activePopup = this;
    }

    private void setText(String text, int inputType) {
        this.image = null;
        // The width starts at screenWidth - 40, shrinks to the text width plus 20, but never drops
        // below half the screen. On a 240-wide screen, a 50 px text gives 70, which is raised to
        // 120.
        this.width = GameMain.screenWidth - 40;
        this.height = Metrics.scale * 70;
        if (GameMain.font.textWidth(text) + 20 < this.width) {
            this.width = GameMain.font.textWidth(text) + 20;
        }
        if (this.width < GameMain.screenWidth / 2) {
            this.width = GameMain.screenWidth / 2;
        }
        // Lines are wrapped 20 px narrower than the box, and the panel is 10 px narrower.
        this.lines = GameMain.font.wrap(text, this.width - 20);
        // A fresh InputBox is created on every message, so input typed for a previous message is
        // dropped.
        this.panel = new InputBox();
        this.panel.visible = false;
        this.panel.width = this.width - 10;
        layout();
        this.panel.setText("");
        this.panel.inputType = inputType;
        this.cancelItem = new MenuItem(Strings.closeLabel, 120);
        GameMain.activePopup = this;
    }

    @Override
    public final void paint(Graphics g) {
        GameMain.drawScene(g);
        int startY = GameMain.screenHeight;
        int centerX = GameMain.centerX;
        GameMain.renderer.drawPanel(g, centerX - (this.width / 2), (startY - this.height) - (GameMain.screenHeight - GameMain.bars[0].height + 5), this.width, this.height, 0);
        // The box spans from bars[0].height - height - 5 down to bars[0].height - 5, and y is the
        // middle of the part above the panel. The lines are then shifted up by half their count: 3
        // lines at lineHeight 12 start at y - 18.
        int y = ((startY - this.height) - ((startY - GameMain.bars[0].height) + 5)) + ((this.height - this.panel.titleHeight - 8) / 2);
        int startY2 = y - ((this.lines.length >> 1) * Metrics.lineHeight);
        int lineY = startY2 - (Metrics.lineHeight / 2);
        if (this.image != null) {
            // Anchor 3 centres the image horizontally and vertically above the panel; the text
            // moves up by half the image height to make room.
            g.drawImage(this.image, centerX, (this.panel.y - (this.image.getHeight() / 2)) - (5 * Metrics.scale), 3);
            lineY -= this.image.getHeight() / 2;
        }
        for (int i = 0; i < this.lines.length; i++) {
            GameMain.font.drawText(g, this.lines[i], centerX, lineY, 2);
            lineY += Metrics.lineHeight;
        }
        this.panel.paint(g);
        // When the device has a renderer, it draws the overlay and the two buttons; otherwise
        // BasePopup paints them.
        if (DeviceFlags.hasRenderer) {
            GameMain.drawScene(g);
            GameMain.renderer.drawOverlay(g);
            GameMain.renderer.drawPopupItem(g, this.cancelItem, this.okItem, this.selection);
            return;
        }
        super.paint(g);
    }

    public final void pressKey(int key) {
        this.panel.pressKey(key);
    }

    @Override
    public final void update() {
        this.panel.tick();
        if (this.panel.submitted) {
            this.selection = this.panel.readInput();
        }
        // BasePopup handles selection unless a renderer is present and renderFlag is non-zero.
        if (!DeviceFlags.hasRenderer || GameMain.renderFlag == 0) {
            super.update();
        } else {
            GameMain.renderer.updatePopup(this.cancelItem, this.okItem, this.selection);
        }
    }
}
