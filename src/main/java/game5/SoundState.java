// Option flags of the auto features (sound, auto, chat, hands-free); as a menu Action it turns auto off.
package game5;

public final class SoundState implements Action {
    public static boolean enabled;
    public static boolean active;
    public static boolean chatOn;
    public static boolean handOn;

    static {
        Static.regClass(116);
        cinitclone();
    }

    /** "Tắt Auto": switches the auto features off and keeps the choice. */
    public final void run5() {
        active = false;
        chatOn = false;
        handOn = false;
        save();
    }

    /** Stores the flags as "enabled,active,chatOn,handOn" (1/0). */
    public static void save() {
        GameUtils.saveString("opt", new StringBuffer().append(enabled ? '1' : '0').append(',')
                .append(active ? '1' : '0').append(',').append(chatOn ? '1' : '0').append(',')
                .append(handOn ? '1' : '0').toString());
    }

    public static void cinitclone() {
        enabled = true;
        active = false;
        chatOn = false;
        handOn = false;
        try {
            String s = GameUtils.loadString("opt");
            if (s != null && s.length() >= 7) {
                enabled = s.charAt(0) == '1';
                active = s.charAt(2) == '1';
                chatOn = s.charAt(4) == '1';
                handOn = s.charAt(6) == '1';
            }
        } catch (Exception e) {
        }
    }

    public static void clears() {
        enabled = false;
        active = false;
        chatOn = false;
        handOn = false;
    }
}
