/*
 * A modal message box: wrapped text in a frame above the first HUD panel, with a TextBubble below
 * it and close and OK soft keys. show and showWithCallback both build the layout through
 * initBubble and install the dialog as GameCore.currentDialog. paint draws the frame, an optional
 * image, the text and the bubble. update copies the bubble's result into the selected soft key.
 */
package game4;

import j.main.GameCore;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MessageDialog extends BaseDialog {

    public  TextBubble          bubble;
    private int                 width;
    private int                 height;
    private Image               image;
    private String[]            lines;
    private Action              callback  = null;

    public MessageDialog() {
        bubble = new TextBubble();
        bubble.autoHide = false;
    }

    public final void handleKey(int keyCode, int repeat) {
        switch (keyCode) {
            // 120 is the code given to the close soft key in initBubble, and it drops the dialog.
            // Every other key goes to the current zone.
            case 120: {
                GameCore.currentDialog = null;
                break;
            }//end case
            default:
                GameCore.zone.handleKey(keyCode, repeat);
                break;
        }//end switch
    }

    /**
     * Adds the image height on every call. initBubble resets both image and height, so this
     * belongs after show.
     */
    public final void setImage(Image image) {
        this.image = image;
        this.height += image.getHeight();
        this.layout();
    }

    /**
     * screenHeight cancels out, leaving the bubble's bottom 13 px above panels[0]. For example,
     * with panels[0].y 280 and a bubble height of 20, y is 280 - 5 - 20 - 8 = 247.
     */
    public final void layout() {
        this.bubble.x = GameCore.centerX - (this.bubble.width / 2);
        this.bubble.y =
                GameCore.screenHeight
                        - (GameCore.screenHeight - GameCore.panels[0].y + 5)
                        - this.bubble.height - 8;
    }

    public final void show(String str, int msgState, int selected) {
        this.initBubble(str, selected);
        this.rightCommand = new MenuItem(Labels.okLabel, msgState);
        GameCore.currentDialog = this;
        this.bubble.show(true);
    }

    /**
     * Width starts at screen width minus 40, shrinks to text width plus 20, and is floored at half
     * the screen. On a 240 px screen, 60 px of text gives 80, which is raised to 120.
     */
    private void initBubble(String str, int selected) {
        this.image = null;
        this.width = GameCore.screenWidth - 40;
        this.height = 70 * Config.scale;
        if (GameCore.font.stringWidth(str) + 20 < this.width)
            this.width = GameCore.font.stringWidth(str) + 20;
        if (this.width < GameCore.screenWidth / 2)
            this.width = GameCore.screenWidth / 2;
        this.lines = GameCore.font.wrap(str, this.width - 20);
        // Each call replaces the bubble from the constructor with a fresh one 10 px narrower than
        // the frame.
        this.bubble = new TextBubble();
        this.bubble.autoHide = false;
        this.bubble.width = this.width - 10;
        this.layout();
        this.bubble.setText("");
        this.bubble.selectDefault = selected;
        this.leftCommand = new MenuItem(Labels.closeLabel, 120);
        GameCore.currentDialog = this;
    }

    public final void showWithCallback(String str, Action callback,
            int selected) {
        // A message containing this phrase forces selection 1.
        if (str.indexOf("nhập mã pin") != -1)
            selected = 1;

        // If PetBotThread handles the text, nothing is shown and the callback is not stored.
        if (PetBotThread.getInstance().handleAutoReply(str))
		  return;
        this.initBubble(str, selected);
        this.callback = callback;
        // Unlike show, this path does not call bubble.show.
        this.rightCommand = new MenuItem(Labels.okLabel, this.callback);
        GameCore.currentDialog = this;
    }

 public final void paint(Graphics buffer) {
        GameCore.drawHud(buffer);
        GameCore.menuPainter.drawFrame(buffer, GameCore.centerX - (this.width / 2),
                (GameCore.screenHeight - this.height)
                        - (GameCore.screenHeight - GameCore.panels[0].y + 5),
                this.width, this.height, 0);
        // Centres the text in the space above the bubble. It starts at the frame top, adds half
        // the free height, then moves up by half the lines and half a line.
        int posY =
                (GameCore.screenHeight - this.height)
                        - (GameCore.screenHeight - GameCore.panels[0].y + 5)
                        + ((this.height - this.bubble.height - 8) / 2)
                        - ((this.lines.length >> 1) * Config.lineHeight)
                        - (Config.lineHeight / 2);
        // The image is centred 5 * scale above the bubble, and the text block moves up by half the
        // image height.
        if (this.image != null) {
            buffer.drawImage(this.image, GameCore.centerX,
                    (this.bubble.y - (this.image.getHeight() / 2)) - 5
                            * Config.scale, Graphics.HCENTER | Graphics.VCENTER);
            posY -= this.image.getHeight() / 2;
        }
        for (int i = 0; i < this.lines.length; i++) {
            GameCore.font.drawText(buffer, this.lines[i], GameCore.centerX, posY,
                    2);
            posY += Config.lineHeight;
        }
        this.bubble.paint(buffer);
        if (Flags.enabled) {
            GameCore.drawHud(buffer);
            GameCore.menuPainter.drawMenuBackground(buffer);
            GameCore.menuPainter.drawSoftKeys(buffer, this.leftCommand, this.rightCommand,
                    this.selectedIndex);
        } else {
          super.paint(buffer);
        }
    }

 public final void setOffset(int off) {
        this.bubble.setOffset(off);
    }

 public final void  update() {
        this.bubble.update();
        // Once the bubble finishes, its result becomes the selected soft key before the soft keys
        // are refreshed.
        if (this.bubble.done)
            this.selectedIndex = this.bubble.getResult();
        if (Flags.enabled && GameCore.menuState != 0) {
            GameCore.menuPainter.updateSoftKeys(this.leftCommand, this.rightCommand, this.selectedIndex);
        } else {
            super.update();
        }
    }
}
