// Draws text in one font and colour (left, right or centred), measures and wraps it, and draws glyph frames from an optional sheet.
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class FontRenderer {
    private final Font font;
    private final int color;
    private SpriteSheet glyphs;

    public FontRenderer(Font font, int color) {
        this.font = font != null ? font : Font.getDefaultFont();
        this.color = color;
    }

    public final int getHeight() {
        return this.font.getHeight();
    }

    public final int stringWidth(String text) {
        return this.font.stringWidth(text);
    }

    public final int measureWidth(String text) {
        return this.font.stringWidth(text);
    }

    /** Draws text in this renderer's colour with its top at y; align 0 = left of x, 1 = right of x, 2 = centred on x. */
    public final void drawText(Graphics g, String text, int x, int y, int align) {
        if (text == null) {
            return;
        }
        int anchor = Graphics.TOP | (align == 1 ? Graphics.RIGHT : align == 2 ? Graphics.HCENTER : Graphics.LEFT);
        g.setFont(this.font);
        g.setColor(this.color);
        g.drawString(text, x, y, anchor);
    }

    public final void drawString(Graphics g, String text, int x, int y, int align) {
        drawText(g, text, x, y, align);
    }

    /** Draws glyph frame number frame of the glyph sheet at (x, y); nothing without a sheet. */
    public final void drawText(int frame, int x, int y, int transform, int anchor, Graphics g) {
        if (this.glyphs != null) {
            this.glyphs.drawFrame(frame, x, y, transform, anchor, g);
        }
    }

    /**
     * Breaks text into lines no wider than width, at spaces where possible (a word wider than the
     * line is cut), and at each '\n'.
     */
    public final String[] wrap(String text, int width) {
        Vector lines = new Vector();
        if (text == null) {
            text = "";
        }
        int start = 0;
        int length = text.length();
        while (start < length) {
            int newline = text.indexOf('\n', start);
            int end = newline == -1 ? length : newline;
            // fit as much of text[start, end) as the width allows
            int cut = end;
            while (cut > start && this.font.substringWidth(text, start, cut - start) > width) {
                int space = text.lastIndexOf(' ', cut - 1);
                cut = space > start ? space : cut - 1;
            }
            if (cut == start) {
                cut = start + 1;
            }
            lines.addElement(text.substring(start, cut));
            start = cut;
            if (start < length && (text.charAt(start) == ' ' || (start == newline))) {
                ++start;
            }
        }
        if (lines.size() == 0) {
            lines.addElement("");
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
