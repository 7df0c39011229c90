package game3;

import javax.microedition.lcdui.Graphics;

public final class SlotRewardItem extends game3.MenuItem
{

    public SlotRewardItem(String s, game3.ClickHandler clickhandler, int i, game3.RewardInfo rewardInfo, int j)
    {
        super(s, clickhandler);
        triggerTurn = i;
        reward = rewardInfo;
        startTurn = j;
    }

    public final void onTick()
    {
        if(game3.SlotBoard.active && game3.SlotBoard.currentTurn - startTurn == triggerTurn)
        {
            game3.SlotBoard.flush();
            game3.SlotBoard.addTextResult((new StringBuffer(String.valueOf(game3.AppText.rewardName))).append(reward.name).toString());
            game3.SlotBoard.addTextResult((new StringBuffer(String.valueOf(game3.AppText.rewardCountLabel))).append(reward.count).append(reward.bonus != 0 ? game3.AppText.no : game3.AppText.yes).toString());
        }
    }

    public final void paint(Graphics graphics, int i, int j)
    {
        game3.WidgetPainter.drawWidget(graphics, reward.icon, i + game3.SlotBoard.tileSize / 2, j + game3.SlotBoard.tileSize / 2, 3);
    }

    private int triggerTurn;
    private int startTurn;
    private game3.RewardInfo reward;
}
