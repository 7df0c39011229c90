package game3;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import game3.main.Game;

public final class MidiPlayer {

	private Player player;
	public static MidiPlayer instance;
	private Vector dataList, nameList;
	int state = -1;

	private int volume;

	static {
		Static.regClass(30);
		init();
	}

	public static void init() {
		instance = new MidiPlayer();
	}

	public final void play(final String title, byte id) {
		if (state == 0) {
			return;
		}
		final PlayAction playAction = new PlayAction(this, id);
		if (state == 1) {
			playAction.show();
			return;
		}
		Vector options = new Vector();
		if (DataStore.autoRunning) {
			AvatarMenu.getInstance().saveAvatar(AvatarMenu.getInstance().avatarCode / 10);
			playAction.show();
			return;
		}
		options.addElement(new MenuItem(AppText.autoClickTexts[1], new ReplayCommand(playAction)));
		options.addElement(new MenuItem(AppText.autoClickTexts[2], new SingleCommand(playAction)));
		options.addElement(new MenuItem(AppText.separators, new VolumeCommand(this)));
		options.addElement(new MenuItem(AppText.autoClickTexts[0], new DelegatingAction(playAction)));
		Game.showMenu(title, options);
	}

	public final int indexOfName(String name) {
		if (nameList == null) {
			nameList = new Vector();
		}
		int i = 0;
		while (true) {
			if (i >= nameList.size()) {
				return -1;
			}
			if (((String) nameList.elementAt(i)).equals(name)) {
				break;
			}
			++i;
		}
		return i;
	}

	public final void addSound(byte[] b, byte id) {
		if (dataList == null) {
			dataList = new Vector();
			nameList = new Vector();
		}
		try {
			nameList.addElement(String.valueOf(id));
			dataList.addElement(b);
			instance.playBytes(b);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void release() {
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

	public final void playBytes(byte[] b) {
		release();
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(b);
			player = Manager.createPlayer(is, "audio/midi");
			player.setLoopCount(1);
			is.close();
			if (volume <= 0) {
				return;
			}
			player.start();
			((VolumeControl) ((Controllable) player).getControl("VolumeControl")).setLevel(volume * 20);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void setVolume(int value) {
		if (player != null && player.getState() != 0) {
			try {
				if (value > 0) {
					player.start();
					((VolumeControl) ((Controllable) player).getControl("VolumeControl")).setLevel(value * 20);
				} else {
					player.stop();
				}
			} catch (MediaException e) {
				e.printStackTrace();
			}
		}
		volume = value;
	}

	static Vector getDataList(MidiPlayer midiPlayer) {
		return midiPlayer.dataList;
	}

	public static void clear() {
		instance = null;
	}
}
