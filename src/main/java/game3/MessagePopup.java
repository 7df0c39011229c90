/*
 * Shows a modal message box over the world, with a wrapped message, an optional image, an input
 * field and two menu items. show or showWithCallback sizes the box through initBox and registers
 * the popup in Main.popup; key 120, the close item's action, clears it again. paint draws the box,
 * text and field, and update copies confirmed input into selected for the menu.
 */
package game3;

import game3.main.Main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Modal popup window with an input field ({@link #box}), a header image, and a
 * close item.
 */
public final class MessagePopup extends BaseScreen
{
    private String[] lines;
    private Image image;

    /**
     * initBox replaces this field with a new InputField, so a reference taken before show sees no
     * later input.
     */
    public InputField box = new InputField();
    private int boxWidth;
    private int boxHeight;
    private Showable callback;

    public MessagePopup()
    {
        box.showBorder = false;
    }

    @Override
    public void handleKey(int keyCode, int gameAction)
    {
        // Key 120 is the close item's action and dismisses the popup; other keys go to the current
        // mode.
        switch (keyCode)
        {
            case 120:
                Main.popup = null;
                break;
            default:
                Main.mode.handleKey(keyCode, gameAction);
                break;
        }
    }

    /**
     * Attach an image displayed above the box; growing the box height.
     */
    public void setImage(Image img)
    {
        image = img;
        // initBox clears the image and resets boxHeight, so call this after show or
        // showWithCallback; each call adds the image height again.
        boxHeight += img.getHeight();
        layout();
    }

    public void layout()
    {
        // The y works out to bars[0].height - box.height - 13; for example, a bar 300 high and a
        // field 20 high give 267.
        box.x = Main.centerX - box.width / 2;
        box.y = Main.height
                - (Main.height - Main.bars[0].height + 5) - box.height
                - 8;
    }

    /**
     * Show the popup with a fixed message and a confirm menu item.
     */
    public void show(String msg, int menuAction, int inputType)
    {
        initBox(msg, inputType);
        menu = new MenuItem(AppText.confirmLabel, menuAction);
        Main.popup = this;
        box.setFocused(true);
    }

    private void initBox(String msg, int inputType)
    {
        image = null;
        boxWidth = Main.width - 40;
        boxHeight = 70 * AvatarViewState.scale;
        // Width is the message width plus 20, capped at screen width - 40 and raised to at least
        // half the screen: on a 240 screen, a 50-wide message gives 120.
        if (Main.font.stringWidth(msg) + 20 < boxWidth)
            boxWidth = Main.font.stringWidth(msg) + 20;
        if (boxWidth < Main.width / 2)
            boxWidth = Main.width / 2;
        lines = Main.font.wrap(msg, boxWidth - 20);
        box = new InputField();
        box.showBorder = false;
        box.width = boxWidth - 10;
        layout();
        box.setText("");
        box.inputType = inputType;
        closeItem = new MenuItem(AppText.closeLabel, 120);
        Main.popup = this;
    }

    /**
     * Show the popup with a message and a follow-up action; nothing is shown
     * when {@link AutoPetThread} handles the message. Switches the input type
     * for "enter pin code" prompts.
     */
    public void showWithCallback(String msg, Showable followUpAction,
                                 int inputType)
    {
        if (msg.indexOf("nhập mã pin") != -1) // "enter pin code"
            inputType = 1;
        // When the chat reply handles the message, the popup, box and callback are left unchanged.
        if (AutoPetThread.getInstance().replyToChat(msg))
            return;
        initBox(msg, inputType);
        callback = followUpAction;
        menu = new MenuItem(AppText.confirmLabel, callback);
        Main.popup = this;
    }

    @Override
    public void paint(Graphics g)
    {
        Main.drawWorld(g);
        int y = Main.height - boxHeight
                - (Main.height - Main.bars[0].height + 5);
        Main.renderer.drawBox(g, Main.centerX - boxWidth / 2, y,
                boxWidth, boxHeight, 0);
        // Centers the text block vertically in the space above the field; an image then lifts the
        // text by half its height.
        y += (boxHeight - box.height - 8) / 2 - (lines.length >> 1)
                * AvatarViewState.lineHeight - (AvatarViewState.lineHeight / 2);
        if (image != null)
        {
            g.drawImage(image, Main.centerX, box.y - image.getHeight() / 2
                    - 5 * AvatarViewState.scale, Graphics.HCENTER | Graphics.VCENTER);
            y -= image.getHeight() / 2;
        }
        for (int i = 0; i < lines.length; i++)
        {
            Main.font.drawString(g, lines[i], Main.centerX, y, 2);
            y += AvatarViewState.lineHeight;
        }
        box.paint(g);
        if (MenuState.active)
        {
            Main.drawWorld(g);
            Main.renderer.drawOverlay(g);
            Main.renderer.drawMenu(g, closeItem, menu, selected);
        }
        else
            super.paint(g);
    }

    @Override
    public void pressKey(int key)
    {
        box.handleKey(key);
    }

    @Override
    public void update()
    {
        box.update();
        // Once the field is confirmed, its text becomes the selection passed to updateMenu; the
        // menu is updated only while Main.phase is not 0.
        if (box.confirmed)
            selected = box.getText();
        if (MenuState.active && Main.phase != 0)
            Main.renderer.updateMenu(closeItem, menu, selected);
        else
            super.update();
    }
}
