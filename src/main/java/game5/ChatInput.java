// One-line text input drawn on the game canvas; setOpen(true) edits it in a native TextBox.
package game5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class ChatInput implements CommandListener, Action {
    /** Frames per caret blink cycle, shared by all inputs. */
    public static int blinkTicks;
    /** The input whose native TextBox is on screen, if any. */
    public static ChatInput editing;

    public int x;
    public int y;
    public int width = 120;
    public int height;
    public int maxLength = 100;
    /** 0 any text, 1 numbers only. */
    public int type;
    /** The native editor's kind: 1 and 2 (the prompts' amounts, codes, PINs) numbers, TextField.PASSWORD masked, others plain text. */
    public int inputType;
    /** The native editor's title (a prompt's question). */
    public String title = "";
    public String text = "";
    /** The text as last confirmed or set; read by the forms built from several inputs. */
    public String value = "";
    public boolean visible = true;
    public boolean enabled = true;
    public boolean active;
    public boolean finished;
    private int alpha = 255;
    private int ticks;
    private TextBox box;
    private Command okCommand;
    private Command cancelCommand;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public ChatInput() {
        this.height = getHeight();
    }

    public final int getHeight() {
        return (GameEngine.font != null ? Layout.lineHeight : 14) + 6;
    }

    public final void setText(String s) {
        this.text = s == null ? "" : s;
        if (this.text.length() > this.maxLength) {
            this.text = this.text.substring(0, this.maxLength);
        }
        this.value = this.text;
    }

    public final String getInputText() {
        this.finished = false;
        return this.text;
    }

    public final void setActive(boolean on) {
        this.active = on;
    }

    public final void setAlpha(int a) {
        this.alpha = a;
    }

    /** Key from the game canvas: printable codes are typed, CLEAR (-8) and '*' erase. */
    public final void appendChar(int key) {
        if (!this.active) {
            return;
        }
        if (key == -8 || key == 8 || key == '*') {
            if (this.text.length() > 0) {
                setText(this.text.substring(0, this.text.length() - 1));
            }
            return;
        }
        if (key < 32 || key > 0xFFFF) {
            return;
        }
        if (this.type == 1 && (key < '0' || key > '9')) {
            return;
        }
        if (this.text.length() < this.maxLength) {
            setText(this.text + (char) key);
        }
    }

    /** Opens (or closes) the native editor for this input. */
    public final void setOpen(boolean open) {
        if (!open) {
            if (editing == this) {
                editing = null;
            }
            return;
        }
        int constraints = (this.type == 1 || this.inputType == 1 || this.inputType == 2) ? TextField.NUMERIC
                : (this.inputType == TextField.PASSWORD ? TextField.PASSWORD : TextField.ANY);
        this.box = new TextBox(this.title, this.text, this.maxLength, constraints);
        this.okCommand = new Command(DialogType.OK, Command.OK, 1);
        this.cancelCommand = new Command(DialogType.CLOSE, Command.BACK, 2);
        this.box.addCommand(this.okCommand);
        this.box.addCommand(this.cancelCommand);
        this.box.setCommandListener(this);
        this.finished = false;
        editing = this;
        Display.getDisplay(GameMidlet.midlet).setCurrent(this.box);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == this.okCommand) {
            setText(this.box.getString());
            this.finished = true;
        }
        editing = null;
        this.box = null;
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
    }

    /** The soft command that opens the native editor of this input. */
    public final MenuItem createMenu() {
        return new MenuItem(DialogType.ENTER, this);
    }

    /** Chosen as a soft command: edit the text. */
    public final void run5() {
        setOpen(true);
    }

    /** The input goes off screen: its native editor is dropped. */
    public final void hide() {
        this.active = false;
        setOpen(false);
    }

    public final void refresh() {
        this.height = getHeight();
        this.ticks++;
    }

    public final void update() {
        refresh();
    }

    /** Draws the input when it is shown or is taking keys (the chat bar). */
    public final void render(Graphics g) {
        if (this.visible || this.active) {
            paint(g);
        }
    }

    public final void paint(Graphics g) {
        if (this.alpha <= 0) {
            return;
        }
        // drawn in screen coordinates, over what the screen clipped before
        g.setClip(0, 0, GameEngine.screenWidth, GameEngine.screenHeight);
        g.setColor(0xFFFFFF);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(this.active ? 0x2060C0 : 0x808080);
        g.drawRect(this.x, this.y, this.width, this.height);
        String shown = this.text;
        if (this.inputType == TextField.PASSWORD) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < this.text.length(); i++) {
                sb.append('*');
            }
            shown = sb.toString();
        }
        g.setColor(0);
        g.setClip(this.x + 1, this.y + 1, this.width - 2, this.height - 2);
        g.drawString(shown, this.x + 3, this.y + 3, Graphics.TOP | Graphics.LEFT);
        // blinking caret after the text
        int b = blinkTicks > 0 ? blinkTicks : 8;
        if (this.active && (this.ticks % (b * 2)) < b) {
            int cx = this.x + 3 + g.getFont().stringWidth(shown);
            g.drawLine(cx, this.y + 3, cx, this.y + this.height - 3);
        }
        g.setClip(0, 0, GameEngine.screenWidth, GameEngine.screenHeight);
    }

    public static void cinitclone() {
        blinkTicks = 8;
        editing = null;
    }

    public static void clears() {
        blinkTicks = 0;
        editing = null;
    }
}
