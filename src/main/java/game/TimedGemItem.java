package game;

import javax.microedition.lcdui.Graphics;

public final class TimedGemItem extends MenuItem
{
    private int delayTicks;
    private int startTick;
    private GemInfo gemInfo;
    
    public TimedGemItem(final String s, final ItemCallback itemCallback, final int delayTicks, final GemInfo gemInfo, final int startTick) {
        super(s, itemCallback);
        this.delayTicks = delayTicks;
        this.gemInfo = gemInfo;
        this.startTick = startTick;
    }
    
    @Override
    public final void onTick() {
        if (GameContext.infoVisible && GameContext.currentTick - this.startTick == this.delayTicks) {
            GameContext.clearInfo();
            GameContext.addInfoLine(new StringBuffer(String.valueOf(Strings.infoTitlePrefix)).append(this.gemInfo.name).toString());
            GameContext.addInfoLine(new StringBuffer(String.valueOf(Strings.infoDetailPrefix)).append(this.gemInfo.detail).append((this.gemInfo.flag == 0) ? Strings.flagOffText : Strings.flagOnText).toString());
        }
    }
    
    @Override
    public final void paintItem(final Graphics graphics, final int n, final int n2) {
        IconRenderer.drawIcon(graphics, this.gemInfo.iconId, n + GameContext.cellSize / 2, n2 + GameContext.cellSize / 2, 3);
    }
}
