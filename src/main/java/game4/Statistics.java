package game4;

import game4.main.GameCore;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public final class Statistics extends BaseScreen
{

    public Statistics()
    {
        frame = 0;
        selectedIndex = 0;
        slotCount = 5;
        avatarId = 0;
        slotEnabled = new boolean[slotCount];
    }

    public static void cinitclone()
    {
        dirty = false;
        nameVisible = false;
    }

    public static Statistics getInstance()
    {
        if(instance == null)
            instance = new Statistics();
        return instance;
    }

    public final void show()
    {
        initSlots();
        content = GameCore.currentScene;
        super.show();
        loadAvatar();
    }

    public final void handleCommand(int i, int j)
    {
        switch(i)
        {
        case 0:
            saveAvatar(avatarId);
            content.show();
            break;
        }
    }

    public final void initSlots()
    {
        menuItem = new MenuItem(Labels.menuLabel, 0);
        slotHeight = BaseScreen.defaultRowHeight;
        scrollOffset = GameCore.topOffset;
        int i = ListPanel.selectColor + (Scale.margin << 1);
        if(slotEnabled != null)
        {
            for(int j = 0; j < slotEnabled.length; j++)
                if(slotEnabled[j])
                    i += slotHeight;

            int k = 176;
            if(GameCore.panelWidth < 176)
                k = GameCore.panelWidth;
            ListPanel.getInstance().setup(Labels.panelTitle, k * Scale.factor, i, 1);
            if(GameCore.currentScene != this)
            {
                for(int l = 0; l < 3; l++)
                    slotEnabled[l] = true;

                if(GameCore.extraSlot)
                    slotEnabled[3] = true;
                slotValues = new int[slotCount];
            }
        }
    }

    public final void saveAvatar(int i)
    {
        avatarId = i;
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
        try
        {
            dataoutputstream.writeByte(i);
            for(int j = 0; j < slotCount; j++)
                dataoutputstream.writeByte(slotValues[j]);

        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        try
        {
            GameUtil.saveRecord("avatarShowName", bytearrayoutputstream.toByteArray());
            dataoutputstream.close();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        updateFlags();
        MidiPlayer.instance.setVolume(i / 10);
    }

    public final void loadAvatar()
    {
        initSlots();
        DataInputStream datainputstream = FrameCache.openStream("avatarShowName");
        dirty = false;
        if(datainputstream == null)
            return;
        try
        {
            avatarId = datainputstream.readByte();
            slotValues = new int[slotCount];
            for(int i = 0; i < slotCount; i++)
            {
                slotValues[i] = datainputstream.readByte();
                if(slotValues[i] > 1)
                    slotValues[i] = 0;
            }

            datainputstream.close();
        }
        catch(Exception exception)
        {
            FrameCache.discard("avatarShowName");
        }
        updateFlags();
        MidiPlayer.instance.setVolume(avatarId / 10);
    }

    private void updateFlags()
    {
        if(GameCore.extraSlot)
            nameVisible = slotValues[3] == 1;
        GameCore.commitSettings();
    }

    public final void update()
    {
        super.update();
        if(GameCore.keyDown(2))
            moveSelection(-1);
        else
        if(GameCore.keyDown(8))
            moveSelection(1);
        else
        if(GameCore.keyDown(4))
            changeValue(-1);
        else
        if(GameCore.keyDown(6))
            changeValue(1);
        if(GameCore.selectPending)
        {
            if(GameCore.inRect(ListPanel.getInstance().originX, ListPanel.getInstance().originY, ListPanel.getInstance().viewWidth, ListPanel.getInstance().itemWidth))
            {
                GameCore.selectPending = false;
                if(GameCore.inRect(ListPanel.getInstance().originX, ListPanel.getInstance().originY, ListPanel.getInstance().viewWidth, ListPanel.getInstance().itemWidth))
                {
                    // Map the touched row to a slot index, skipping hidden slots
                    int i = (GameCore.touchY - (ListPanel.getInstance().originY + ListPanel.selectColor + Scale.margin)) / slotHeight;
                    int j = i;
                    for(int k = j; k >= 0; k--)
                        if(!slotEnabled[k])
                            j++;

                    if(j == selectedIndex)
                        if(slotValues[selectedIndex] == 1)
                            changeValue(-1);
                        else
                            changeValue(1);
                    if(j >= slotCount)
                        j = slotCount - 1;
                    selectedIndex = j;
                    return;
                }
            }
            return;
        } else
        {
            return;
        }
    }

    private void moveSelection(int i)
    {
        do
        {
            selectedIndex += i;
            if(selectedIndex < 0)
                selectedIndex = slotCount - 1;
            if(selectedIndex >= slotCount)
                selectedIndex = 0;
            if(slotEnabled[selectedIndex])
                break;
            i /= GameUtil.abs(i);
        } while(true);
    }

    private void changeValue(int i)
    {
        if(selectedIndex == 2)
        {
            avatarId += i * 10;
            if(avatarId < 0)
                avatarId = 100;
            if(avatarId > 100)
                avatarId = 0;
        } else
        if(slotValues[selectedIndex] == 0)
            slotValues[selectedIndex] = 1;
        else
            slotValues[selectedIndex] = 0;
    }

    public final void tick()
    {
        content.tick();
        if(scrollOffset != 0)
        {
            scrollOffset += -scrollOffset >> 1;
            if(scrollOffset < 0)
                scrollOffset = 0;
        }
    }

    public final void paint(Graphics g)
    {
        content.paintBackground(g);
        paintBackground(g);
        super.paint(g);
    }

    public final void paintBackground(Graphics g)
    {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.translate(0, scrollOffset);
        ListPanel.getInstance().paint(g);
        g.translate(GameCore.touchX - 65, ListPanel.getInstance().originY + ListPanel.selectColor + Scale.margin);
        if(frame >= 4)
            frame = 0;
        int i = (-Scale.innerWidth) / 2 + slotHeight / 2;
        int j = 0;
        for(int k = 0; k < slotCount; k++)
        {
            if(!slotEnabled[k])
                continue;
            GameCore.font.drawText(g, Labels.slotLabels[k][2], -50 * (Scale.factor - 1), j + i, 0);
            GameCore.font.drawText(g, Labels.slotLabels[k][slotValues[k]], 52 + 50 * Scale.factor, (j + i) - 1, 2);
            int l = 0;
            if((l = GameCore.font.textWidth(Labels.slotLabels[k][slotValues[k]]) + 10 + 15 * (GameCore.levelCount + 1) + ListPanel.sharedCursor.height) < 25 * Scale.factor)
                l = 25 * Scale.factor;
            int i1 = 0;
            if(k == selectedIndex)
                i1 = 1;
            int j1 = (j + i) + Scale.innerWidth / 2 - ListPanel.sharedCursor.width / 2;
            ListPanel.sharedCursor.drawPart(i1, 52 + 50 * Scale.factor - l / 2, j1, 0, g);
            ListPanel.sharedCursor.drawPart(i1, (52 + 50 * Scale.factor + l / 2) - ListPanel.sharedCursor.height, j1, 2, g);
            j += slotHeight;
        }

        GameCore.font.drawText(g, (new StringBuffer()).append(avatarId).toString(), 52 + 50 * Scale.factor, 2 * slotHeight + i, 2);
        frame++;
    }

    public static void clears()
    {
        instance = null;
        dirty = false;
        nameVisible = false;
    }

    private int frame;
    private int selectedIndex;
    private int slotCount;
    public int slotValues[];
    public int avatarId;
    private int scrollOffset;
    private int slotHeight;
    public static Statistics instance;
    private BaseScreen content;
    public static boolean dirty = false;
    public static boolean nameVisible = false;
    private boolean slotEnabled[];

    static 
    {
        Static.regClass(18);
        cinitclone();
    }
}
