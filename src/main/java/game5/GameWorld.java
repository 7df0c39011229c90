// The world the bot watches: the state asked for and the sprites on screen.
package game5;

import java.util.Vector;

public final class GameWorld {
    /** State a request is waiting for; -1 when nothing is asked. */
    public static int targetState;
    /** Sprites of the current scene (players have flags 0). */
    public static Vector sprites;

    static {
        // BotState sets and resets these statics: loading it (here, if nothing did yet) starts them
        int loaded = BotState.lastTarget;
    }

    /** Called from BotState.cinitclone(). */
    public static void cinitclone() {
        targetState = -1;
        sprites = new Vector();
    }

    /** Called from BotState.clears(). */
    public static void clears() {
        targetState = 0;
        sprites = null;
    }

    /**
     * Advances the world by the given number of seconds: the pet cooldowns run down by that much
     * (they are kept in milliseconds), and a reached target state is cleared.
     */
    public static void tick(byte step) {
        PetSlot[] slots = PetBar.getInstance().slots;
        for (int i = 0; i < slots.length; ++i) {
            if (slots[i] != null && slots[i].cooldown > 0) {
                slots[i].cooldown -= step * 1000;
                if (slots[i].cooldown < 0) {
                    slots[i].cooldown = 0;
                }
            }
        }
        if (targetState != -1 && AALbot.state == targetState) {
            targetState = -1;
        }
    }
}
