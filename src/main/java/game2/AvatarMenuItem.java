/*
 * A menu entry that draws an icon sprite above two lines of text: a label and a smaller subtitle.
 */
package game2;

import game2.main.GameCore;

import javax.microedition.lcdui.Graphics;

public final class AvatarMenuItem extends MenuItem
{
    private final AvatarIcon icon;
    private final String label;
    private final String subtitle;
    
    AvatarMenuItem(final String text, final Action handler, final AvatarIcon icon, final String label, final String subtitle) {
        super(text, handler);
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
    }
    
    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        // All three draws are measured up from y+45 by Layout.lineSpacing. The subtitle sits a
        // further Layout.lineGap higher, and the sprite sits 5 pixels above the subtitle.
        EntryLookup.draw(graphics, this.icon.sprite, x, y + 45 - Layout.lineSpacing - Layout.lineGap - 5, 33);
        GameCore.textRenderer.drawString(graphics, this.label, x, y + 45 - Layout.lineSpacing, 2);
        GameCore.smallRenderer.drawString(graphics, this.subtitle, x, y + 45 - Layout.lineSpacing - Layout.lineGap, 2);
    }
}
