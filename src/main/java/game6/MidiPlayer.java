package game6;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import game6.main.GameMain;

public final class MidiPlayer {
  private Player player;
  private int volume;
  public static MidiPlayer instance;
  private Vector tracks;
  private Vector trackNames;
  int state = -1;

  static {
    Static.regClass(30);
    cinitclone();
  }

  public MidiPlayer() {
  }

  public static void cinitclone() {
    instance = new MidiPlayer();
  }

  public final void showMenu(String trackName, byte count) {
    if (this.state == 0) {
      return;
    }

    Action action = new TrackAction(this, count);
    if (this.state == 1) {
      action.run6();
    } else {
      Vector items = new Vector();

      if (NetUtil.skipMenus) {
        AvatarScreen.getInstance().saveAvatar(AvatarScreen.getInstance().avatarValue / 10);
        action.run6();
      } else {
        items.addElement(new MenuItem(Strings.optionLabels[1], new PlayOptionAction(action)));
        items.addElement(new MenuItem(Strings.optionLabels[2], new DelayOptionAction(action)));
        items.addElement(new MenuItem(Strings.cancelLabel, new CloseMidiAction(this)));
        items.addElement(new MenuItem(Strings.optionLabels[0], new ChainAction(action)));
        GameMain.showMenu(trackName, items);
      }
    }
  }

  public final int indexOfTrack(String name) {
    int i = 0;
    if (this.trackNames == null) {
      this.trackNames = new Vector();
      return -1;
    } else {
      while (i < this.trackNames.size()) {
        if (((String) this.trackNames.elementAt(i)).equals(name)) {
          return i;
        }

        ++i;
      }

      return -1;
    }
  }

  public final void addTrack(byte[] data, byte id) {
    if (this.tracks == null) {
      this.tracks = new Vector();
      this.trackNames = new Vector();
    }

    try {
      this.trackNames.addElement(String.valueOf(id));
      this.tracks.addElement(data);
      instance.playMidi(data);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public final void stopPlayer() {
    if (this.player != null) {
      if (this.player.getState() == 400) {
        try {
          this.player.stop();
        } catch (MediaException e) {
          e.printStackTrace();
        }
      }

      this.player.close();
    }

  }

  public final void playMidi(byte[] data) {
    this.stopPlayer();

    try {
      ByteArrayInputStream stream = new ByteArrayInputStream(data);
      this.player = Manager.createPlayer(stream, "audio/midi");
      this.player.setLoopCount(1);
      stream.close();
      if (this.volume <= 0) {
        return;
      }

      this.player.start();
      ((VolumeControl) ((Controllable) this.player).getControl("VolumeControl")).setLevel(this.volume * 20);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public final void setVolume(int level) {
    if (this.player != null && this.player.getState() != 0) {
      try {
        if (level > 0) {
          this.player.start();
          ((VolumeControl) ((Controllable) this.player).getControl("VolumeControl")).setLevel(level * 20);
        } else {
          this.player.stop();
        }
      } catch (MediaException e) {
        e.printStackTrace();
      }
    }

    this.volume = level;
  }

  static Vector getTracks(MidiPlayer midiPlayer) {
    return midiPlayer.tracks;
  }

  public static void clears() {
    instance = null;
  }
}
