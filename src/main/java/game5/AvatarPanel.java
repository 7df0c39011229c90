// AvatarPanel: the display settings kept in record "avatarShowName": a 0..100 value (music volume
// in tenths) and five on/off slots (slot 1: hide the name labels, slot 3: show names).
// Reduced from game2/AvatarScreen: only the load/save part game5 uses (its list-box screen has no
// counterpart in game5).
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class AvatarPanel {
    public static AvatarPanel instance;

    private final int slotCount = 5;
    public int[] slotValues = new int[this.slotCount];
    public int avatarValue = 0;

    public static AvatarPanel getInstance() {
        if (instance == null) {
            instance = new AvatarPanel();
            instance.load();
        }
        return instance;
    }

    /** Stores the value and the slots, then applies them (the volume goes to the MIDI player). */
    public final void save(int avatarValue) {
        this.avatarValue = avatarValue;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(avatarValue);
            for (int i = 0; i < this.slotCount; ++i) {
                out.writeByte(this.slotValues[i]);
            }
            GameUtils.saveRecord("avatarShowName", bytes.toByteArray());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.apply();
    }

    /** Reads the stored settings; a missing or bad record leaves the defaults. */
    public final void load() {
        byte[] data = GameUtils.loadRecord("avatarShowName");
        if (data == null) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            this.avatarValue = in.readByte();
            this.slotValues = new int[this.slotCount];
            for (int i = 0; i < this.slotCount; ++i) {
                this.slotValues[i] = in.readByte();
                if (this.slotValues[i] > 1) {
                    this.slotValues[i] = 0;
                }
            }
            in.close();
        } catch (Exception e) {
            this.slotValues = new int[this.slotCount];
        }
        this.apply();
    }

    private void apply() {
        if (MidiPlayer.instance != null) {
            MidiPlayer.instance.setVolume(this.avatarValue / 10);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

    static {
        Static.regClass(18);
        cinitclone();
    }
}
