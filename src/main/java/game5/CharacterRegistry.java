// CharacterRegistry: the characters known on the current map, by player id, and the marker image
// drawn over labelled characters (null while the art is missing).
package game5;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import game5.main.GameMidlet;

public final class CharacterRegistry {
    public static Image iconImage;
    private static Hashtable characters = new Hashtable();

    public static CharacterInfo findCharacter(int playerId) {
        CharacterInfo character = (CharacterInfo) characters.get(new Integer(playerId));
        // The local player is always known, also before the server lists it.
        if (character == null && GameMidlet.player != null && GameMidlet.player.playerId == playerId) {
            character = GameMidlet.player;
        }
        return character;
    }
}
