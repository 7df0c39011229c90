// Registry of the farm's type data: pet / seed types (Animation), creature templates (PlayerState), pet item lists and avatars.
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class PetList {
    /** Pet / seed types in shop order. */
    public static Animation[] pets;
    /** Creature templates (PlayerState.x is the kind). */
    public static Vector playerStates;
    /** Avatars (Painter) offered in the shop. */
    public static Vector painters;
    /** Items each pet needs (ItemData), by pet number - 1. */
    public static Vector items;
    /** Shared icon sheet (frame 61 is the shop icon). */
    public static SpriteSheet iconSheet;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        setTypes(new Animation[0]);
        playerStates = new Vector();
        painters = new Vector();
        items = new Vector();
        iconSheet = null;
    }

    public static void clears() {
        pets = null;
        playerStates = null;
        painters = null;
        items = null;
        iconSheet = null;
    }

    /** Drops all loaded type data (on logout), leaving empty lists. */
    public static void clear() {
        cinitclone();
    }

    /** Sets the pet / seed types (the farm state brings the shop's). */
    static void setTypes(Animation[] types) {
        pets = types;
    }

    /** Creature template of a kind; null when the kind is unknown. */
    public static PlayerState getPlayerState(int kind) {
        for (int i = 0; i < playerStates.size(); ++i) {
            PlayerState state = (PlayerState) playerStates.elementAt(i);
            if (state.x == kind) {
                return state;
            }
        }
        return null;
    }

    public static PlayerState getState(int kind) {
        return getPlayerState(kind);
    }

    public static PlayerState lookup(int kind) {
        return getPlayerState(kind);
    }

    public static PlayerState find(int kind) {
        return getPlayerState(kind);
    }

    public static PlayerState getEntry(int kind) {
        return getPlayerState(kind);
    }

    /** Pet / seed type by id; null when unknown. */
    public static Animation getTemplate(int id) {
        for (int i = 0; i < pets.length; ++i) {
            if (pets[i].id == id) {
                return pets[i];
            }
        }
        return null;
    }

    public static Animation getIcon(int id) {
        return getTemplate(id);
    }

    public static Animation getSprite(int id) {
        return getTemplate(id);
    }

    /** Draws a frame of the shared icon sheet. */
    public static void drawImage(Graphics g, int frame, int x, int y, int anchor) {
        if (iconSheet != null) {
            iconSheet.drawFrame(frame, x, y, 0, anchor, g);
        }
    }
}
