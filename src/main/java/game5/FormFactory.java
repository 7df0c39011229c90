// FormFactory: a form drawn on the game canvas: a title, one labelled input per row, a confirm soft key; fire edits the chosen row.
package game5;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class FormFactory extends BaseScreen {
    private static FormFactory instance;

    public String title;
    public ChatInput[] inputs;
    /** Per input: its label and a hint shown after it. */
    public String[][] labels;
    public int focus;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static FormFactory getInstance() {
        if (instance == null) {
            instance = new FormFactory();
        }
        return instance;
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

    /** Fills the form; the left soft key runs confirm, the right one closes the form. */
    public final void createForm(ChatInput[] inputs, String title, String[][] labels, MenuItem confirm) {
        this.inputs = inputs;
        this.title = title;
        this.labels = labels;
        this.focus = 0;
        this.leftKey = confirm;
        this.rightKey = new MenuItem(DialogType.CLOSE, 1);
        this.centerKey = new MenuItem(DialogType.ENTER, 2);
        for (int i = 0; i < inputs.length; ++i) {
            inputs[i].setActive(i == 0);
        }
    }

    /** 1 closes the form, 2 edits the chosen input. */
    public final void handleMenu(int command, int param) {
        if (command == 1) {
            GameEngine.pendingForm = null;
        } else if (command == 2 && this.inputs != null) {
            this.inputs[this.focus].setOpen(true);
        }
    }

    /** Up/down (2/8) move between the inputs, fire (5) edits; the soft keys as on every screen. */
    public final void onKeyPressed(int keyCode) {
        if (this.inputs == null) {
            return;
        }
        int step = keyCode == -1 || keyCode == '2' ? -1 : keyCode == -2 || keyCode == '8' ? 1 : 0;
        if (step != 0) {
            this.inputs[this.focus].setActive(false);
            this.focus = (this.focus + step + this.inputs.length) % this.inputs.length;
            this.inputs[this.focus].setActive(true);
        } else if (keyCode == '5') {
            this.inputs[this.focus].setOpen(true);
        } else {
            super.onKeyPressed(keyCode);
        }
    }

    public final void paint(Graphics g) {
        if (this.inputs == null) {
            return;
        }
        Font font = Font.getDefaultFont();
        g.setFont(font);
        int w = GameEngine.screenWidth;
        g.setColor(0x202840);
        g.fillRect(0, 0, w, GameEngine.screenHeight);
        g.setColor(0xFFFFFF);
        int y = 4;
        if (this.title != null) {
            g.drawString(this.title, w / 2, y, Graphics.TOP | Graphics.HCENTER);
        }
        y += font.getHeight() + 4;
        for (int i = 0; i < this.inputs.length; ++i) {
            String label = this.labels != null && i < this.labels.length && this.labels[i].length > 0 ? this.labels[i][0] : null;
            g.setColor(0xFFFFFF);
            if (label != null) {
                g.drawString(label, 4, y, Graphics.TOP | Graphics.LEFT);
            }
            y += font.getHeight() + 1;
            ChatInput input = this.inputs[i];
            input.x = 4;
            input.y = y;
            input.width = w - 8;
            input.paint(g);
            y += input.height + 4;
        }
        super.paint(g);
    }
}
