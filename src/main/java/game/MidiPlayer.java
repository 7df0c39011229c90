package game;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import game.main.MainMenu;

public final class MidiPlayer {

	private Player player;

	int state = -1;

	private int volume;

	private Vector dataChunks;

	private Vector names;

	public static MidiPlayer instance;

	static {
		Static.regClass(30);
		cinitclone();
	}

	public static void cinitclone() {
		instance = new MidiPlayer();
	}

	public final void showOptions(String name, byte id) {
		if (state == 0) {
			return;
		}
		Action action = new PlayTrackAction(this, id);
		if (state == 1) {
			action.run2();
			return;
		}
		Vector items = new Vector();
		if (ConfigSettings.skipPrompts) {
			AvatarScreen.getInstance().saveAvatar(
					AvatarScreen.getInstance().avatarValue / 10);
			action.run2();
		} else {
			items.addElement(new MenuItem(ActionIds.soundOptions[1],
					new RunWithSoundAction(action)));
			items.addElement(new MenuItem(ActionIds.soundOptions[2],
					new RunMutedAction(action)));

			items.addElement(new MenuItem(ActionIds.soundSettingsLabel, new SoundSettingsAction(
					this)));
			items.addElement(new MenuItem(ActionIds.soundOptions[0],
					new ChainedAction(action)));

			MainMenu.showMenu(name, items);
		}
	}

	public final int indexOfName(String name) {
		if (names == null) {
			names = new Vector();
		}
		for (int i = 0; i < names.size(); i++) {
			if (((String) names.elementAt(i)).equals(name)) {
				return i;
			}
		}
		return -1;
	}

	public final void addTrack(byte[] data, byte id) {
		if (dataChunks == null) {
			dataChunks = new Vector();
			names = new Vector();
		}
		try {
			names.addElement(String.valueOf(id));
			dataChunks.addElement(data);
			instance.playMidi(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void stopPlayer() {
		if (player != null) {
			if (player.getState() == 400) {
				try {
					player.stop();
				} catch (MediaException e) {
					e.printStackTrace();
				}
			}
			player.close();
		}
	}

	public final void playMidi(byte[] data) {
		stopPlayer();
		try {
			ByteArrayInputStream stream = new ByteArrayInputStream(data);
			player = Manager.createPlayer(stream, "audio/midi");
			player.setLoopCount(1);
			stream.close();
			if (volume <= 0) {
				return;
			}
			player.start();
			VolumeControl vc = (VolumeControl) ((Controllable) player)
					.getControl("VolumeControl");
			vc.setLevel((25 - 5) * volume);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void setVolume(int level) {
		if (player != null && player.getState() != 0) {
			try {
				if (level > 0) {
					player.start();
					VolumeControl vc = (VolumeControl) ((Controllable) player)
							.getControl("VolumeControl");
					vc.setLevel((25 - 5) * level);
				} else {
					player.stop();
				}
			} catch (MediaException e) {
				e.printStackTrace();
			}
		}
		volume = level;
	}

	static Vector getDataChunks(MidiPlayer instance) {
		return instance.dataChunks;
	}

	public static void clears() {
		instance = null;
	}
}
