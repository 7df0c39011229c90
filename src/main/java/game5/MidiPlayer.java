package game5;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import game5.main.GameEngine;

public final class MidiPlayer {
    private int volume;

    private Player player;

    public static MidiPlayer instance;

    private Vector dataList;

    private Vector nameList;

    int state = -1;

    /** Tracks play over and over when set (the "Loop" choice), else once. */
    boolean loop;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new MidiPlayer();
    }

    public final void play(final String title, final byte trackId) {
        if (this.state == 0) {
            return;
        }
        final Action task = new PlayTrackAction(this, trackId);
        if (this.state == 1) {
            task.run5();
            return;
        }
        final Vector<MenuItem> vector = new Vector<MenuItem>();
        if (ActionDispatcher.autoPlayEnabled) {
            AvatarPanel.getInstance().save(AvatarPanel.getInstance().avatarValue / 10);
            task.run5();
            return;
        }
        vector.addElement(new MenuItem(DialogType.menuLabels[1], new PlayOnceAction(task)));
        vector.addElement(new MenuItem(DialogType.menuLabels[2], new PlayLoopAction(task)));
        vector.addElement(new MenuItem(DialogType.separatorLabel, new ShowTracksAction(this)));
        vector.addElement(new MenuItem(DialogType.menuLabels[0], new ChainedAction(task)));
        GameEngine.showMenu(title, vector);
    }

    public final int indexOfName(final String str) {
        if (this.nameList == null) {
            this.nameList = new Vector();
        }
        int i = 0;
        while (i < this.nameList.size()) {
            if (((String)this.nameList.elementAt(i)).equals(str)) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    public final void addTrack(final byte[] data, final byte trackId) {
        if (this.dataList == null) {
            this.dataList = new Vector();
            this.nameList = new Vector();
        }
        try {
            this.nameList.addElement(String.valueOf(trackId));
            this.dataList.addElement(data);
            instance.playMidi(data);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void stop() {
        if (this.player != null) {
            // 400 is Player.STARTED
            if (this.player.getState() == 400) {
                try {
                    this.player.stop();
                } catch (final MediaException ex) {
                    ex.printStackTrace();
                }
            }
            this.player.close();
        }
    }

    public final void playMidi(final byte[] buf) {
        this.stop();
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buf);
            this.player = Manager.createPlayer(byteArrayInputStream, "audio/midi");
            this.player.setLoopCount(this.loop ? -1 : 1);
            byteArrayInputStream.close();
            if (this.volume <= 0) {
                return;
            }
            this.player.start();
            ((VolumeControl)this.player.getControl("VolumeControl")).setLevel(this.volume * 20);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void setVolume(final int volume) {
        if (this.player != null && this.player.getState() != 0) {
            try {
                if (volume > 0) {
                    this.player.start();
                    ((VolumeControl)this.player.getControl("VolumeControl")).setLevel(volume * 20);
                } else {
                    this.player.stop();
                }
            } catch (final MediaException ex) {
                ex.printStackTrace();
            }
        }
        this.volume = volume;
    }

    /** The ids of the tracks held, in the order they came. */
    static Vector getNameList(final MidiPlayer midiPlayer) {
        return midiPlayer.nameList;
    }

    static Vector getDataList(final MidiPlayer midiPlayer) {
        return midiPlayer.dataList;
    }

    public static void clears() {
        instance = null;
    }
}
