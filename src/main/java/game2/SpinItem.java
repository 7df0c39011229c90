package game2;

import javax.microedition.lcdui.Graphics;

public final class SpinItem extends MenuItem
{
    private int expectedTick, startTick;
    private SpinPrize spin;

    public SpinItem(String text, Callback handler, int tick, SpinPrize spin, int startTick)
    {
        super(text, handler);
        this.expectedTick = tick;
        this.spin = spin;
        this.startTick = startTick;
    }

    public final void onTick()
    {
        if (ChatConfig.enabled && ChatConfig.currentTick - startTick == expectedTick)
        {
            ChatConfig.clearLog();

            ChatConfig.addMessage(new StringBuffer(String.valueOf(Strings.prizeLabel)).append(spin.prizeName).toString());
            ChatConfig.addMessage(new StringBuffer(String.valueOf(Strings.countLabel)).append(spin.prizeCount).append(spin.kind == 0 ? Strings.goldLabel : Strings.normalLabel).toString());
        }
    }

    public final void paint(Graphics g, int x, int y)
    {
        EntryLookup.drawImage(g, spin.icon, x + ChatConfig.cellSize / 2, y + ChatConfig.cellSize / 2, 3);
    }
}
