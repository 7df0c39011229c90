// CharacterRegistry: the characters known on the current map, by player id, and the marker image
// drawn over labelled characters (null while the art is missing).
package game5;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class CharacterRegistry {
    public static Image iconImage;
    private static Hashtable characters = new Hashtable();

    public static void register(CharacterInfo character) {
        characters.put(new Integer(character.playerId), character);
    }

    public static void remove(int playerId) {
        characters.remove(new Integer(playerId));
    }

    public static CharacterInfo findCharacter(int playerId) {
        return (CharacterInfo) characters.get(new Integer(playerId));
    }

    public static void clear() {
        characters.clear();
    }
}
