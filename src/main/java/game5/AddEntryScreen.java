// Full-screen canvas of the auto-click settings: the next key pressed fills the key-code field of the entry form, which is then shown.
package game5;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class AddEntryScreen extends Canvas {
    private final TrollSettingsForm form;

    AddEntryScreen(TrollSettingsForm form) {
        this.form = form;
        this.setFullScreenMode(true);
    }

    /** White screen with the "get key code" title and the field's label centred. */
    public final void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0);
        g.drawString(Messages.autoClickTexts[9], this.getWidth() / 2, this.getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
        g.drawString(Messages.autoClickTexts[5], this.getWidth() / 2, this.getHeight() / 2 + 20, Graphics.BASELINE | Graphics.HCENTER);
    }

    /** Puts the pressed key's code into the form's key field and returns to the entry form. */
    public final void keyPressed(int keyCode) {
        try {
            this.form.nameField.setString(String.valueOf(keyCode));
        } catch (IllegalArgumentException e) {
            // a code longer than the field allows is not taken
        }
        this.form.display.setCurrent(this.form.trollForm);
    }
}
