package game2;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer
{

	private int volume;
	private Player player;
	public static MidiPlayer instance;
	private Vector tracks;
	private Vector trackNames;
	int state = -1;

	static
	{
		Static.regClass(30);
		cinitclone();
	}

	public static void cinitclone()
	{
		instance = new MidiPlayer();
	}

	public void playTrack(String title, byte label)
	{
		if (state == 0)
			return;
		Task playTask = new PlayTask(this, label);
		if (state == 1)
		{
			playTask.run3();
			return;
		}
		Vector options = new Vector();
		if (ApiConfig.skipMenu)
		{
			AvatarScreen.getInstance().saveAvatar(AvatarScreen.getInstance().avatarValue / 10);
			playTask.run3();
			return;
		}
		options.addElement(new MenuItem(Strings.trackMenuLabels[1], new CallbackTask(playTask)));
		options.addElement(new MenuItem(Strings.trackMenuLabels[2], new CallbackTaskB(playTask)));
		options.addElement(new MenuItem(Strings.stopLabel, new StopTask(this)));
		options.addElement(new MenuItem(Strings.trackMenuLabels[0], new ChainedAction(playTask)));
		game2.main.GameCore.showMenu(title, options);
	}

	public int indexOfTrack(String label)
	{
		if (trackNames == null)
		{
			trackNames = new Vector();
		}
		for (int i = 0; i < trackNames.size(); i++)
		{
			if (((String) trackNames.elementAt(i)).equals(label))
				return i;
		}
		return -1;
	}

	public void addTrack(byte[] data, byte label)
	{
		if (tracks == null)
		{
			tracks = new Vector();
			trackNames = new Vector();
		}
		try
		{
			String trackName = String.valueOf(label);
			trackNames.addElement(trackName);
			tracks.addElement(data);
			instance.startPlayer(data);
		} catch (Exception error)
		{
			error.printStackTrace();
		}
	}

	public void stopPlayer()
	{
		if (player != null)
		{
			if (player.getState() == 400)
			{
				try
				{
					player.stop();
				} catch (MediaException error)
				{
					error.printStackTrace();
				}
			}
			player.close();
		}
	}

	public void startPlayer(byte[] data)
	{
		stopPlayer();
		try
		{
			ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
			player = Manager.createPlayer(inputStream, "audio/midi");
			player.setLoopCount(1);
			inputStream.close();
			if (volume <= 0)
				return;
			player.start();
			VolumeControl volumeControl = (VolumeControl) ((Controllable) player).getControl("VolumeControl");
			volumeControl.setLevel(volume * 20);
		} catch (Exception error)
		{
			error.printStackTrace();
		}
	}

	public void setVolume(int volume1)
	{
		if ((player != null) && (player.getState() != 0))
		{
			try
			{
				if (volume1 > 0)
				{
					player.start();
					VolumeControl volumeControl = (VolumeControl) ((Controllable) player).getControl("VolumeControl");
					volumeControl.setLevel(volume1 * 20);
				} else
				{
					player.stop();
				}
			} catch (MediaException error)
			{
				error.printStackTrace();
			}
		}
		volume = volume1;
	}

	static Vector getTracks(MidiPlayer midiPlayer)
	{
		return midiPlayer.tracks;
	}

	public static void clears()
	{
		instance = null;
	}
}
