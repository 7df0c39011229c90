// CharacterMenuEntry: a menu line offering a character: its name, kinds, mp and price.
package game5;

import javax.microedition.lcdui.Graphics;

public final class CharacterMenuEntry extends MenuItem {
    public final CharacterInfo character;

    CharacterMenuEntry(CharacterInfo character, byte playerType, byte subType, int mp, short price) {
        super(character.name, -1);
        this.character = character;
    }

    public final void paint(Graphics g, int x, int y) {
        this.character.paint(g, x, y, false);
    }
}
