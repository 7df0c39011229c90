// CharacterMenuEntry: a menu line offering a character: its name, kinds, mp and price.
package game5;

import javax.microedition.lcdui.Graphics;

public final class CharacterMenuEntry extends MenuItem {
    public final CharacterInfo character;
    public final byte playerType;
    public final byte subType;
    public final int mp;
    public final short price;

    CharacterMenuEntry(CharacterInfo character, byte playerType, byte subType, int mp, short price) {
        super(character.name, -1);
        this.character = character;
        this.playerType = playerType;
        this.subType = subType;
        this.mp = mp;
        this.price = price;
    }

    public final void paint(Graphics g, int x, int y) {
        this.character.paint(g, x, y, false);
    }
}
