// CharacterList: the characters of the last list the server sent (searched when the registry lacks one).
package game5;

import java.util.Vector;

public final class CharacterList {
    public static Vector list;
}
