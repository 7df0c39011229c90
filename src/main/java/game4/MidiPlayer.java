package game4;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import j.main.GameCore;

public final class MidiPlayer
{

    public static MidiPlayer instance;
    private Vector names;
    private Vector midiData;
    private Player player;
    private int volume;
    // 0: skip, 1: run without asking, otherwise show the menu
    int state = -1;

    public static void cinitclone()
    {
        instance = new MidiPlayer();
    }

    public final void showActionMenu(String name, byte menuId)
    {
        if(state == 0)
            return;
        Action action = new PlaySoundAction(this, menuId);
        if(state == 1)
        {
            action.run4();
            return;
        }
        Vector items = new Vector();
        if(EntityManager.autoMode)
        {
            Statistics.getInstance().saveAvatar(Statistics.getInstance().avatarId / 10);
            action.run4();
            return;
        }
        items.addElement(new MenuItem(Labels.autoClickLabels[1], new WrappedAction(action)));
        items.addElement(new MenuItem(Labels.autoClickLabels[2], new ForwardingAction(action)));
        items.addElement(new MenuItem(Labels.separatorLabel, new SoundMenuAction(this)));
        items.addElement(new MenuItem(Labels.autoClickLabels[0], new ChainedAction(action)));
        GameCore.showMenu(name, items);
    }

    public final int indexOfName(String name)
    {
        if(names == null)
            names = new Vector();
        for(int i = 0; i < names.size(); i++)
            if(((String)names.elementAt(i)).equals(name))
                return i;

        return -1;
    }

    public final void addSound(byte bytes[], byte midiId)
    {
        if(midiData == null)
        {
            midiData = new Vector();
            names = new Vector();
        }
        try
        {
            names.addElement(String.valueOf(midiId));
            midiData.addElement(bytes);
            instance.playMidi(bytes);
            return;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public final void stop()
    {
        if(player != null)
        {
            if(player.getState() == 400)
                try
                {
                    player.stop();
                }
                catch(MediaException ex)
                {
                    ex.printStackTrace();
                }
            player.close();
        }
    }

    public final void playMidi(byte bytes[])
    {
        stop();
        try
        {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            player = Manager.createPlayer(inputStream, "audio/midi");
            player.setLoopCount(1);
            inputStream.close();
            if(volume <= 0)
                return;
            player.start();
            ((VolumeControl)((Controllable)player).getControl("VolumeControl")).setLevel(volume * 20);
            return;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public final void setVolume(int newVolume)
    {
        if(player != null && player.getState() != 0)
        {
            try
            {
                if(newVolume > 0)
                {
                    player.start();
                    ((VolumeControl)((Controllable)player).getControl("VolumeControl")).setLevel(newVolume * 20);
                } else
                {
                    player.stop();
                }
            }
            catch(MediaException ex)
            {
                ex.printStackTrace();
            }
        }
        volume = newVolume;
    }

    static Vector getMidiData(MidiPlayer player)
    {
        return player.midiData;
    }

    public static void clears()
    {
        instance = null;
    }

    static 
    {
        Static.regClass(30);
        cinitclone();
    }
}
