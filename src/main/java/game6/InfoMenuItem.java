/*
 * A menu entry that draws a frame record's icon in a grid cell and, when it is the selected slot
 * and details are on, fills the shared info panel with that record's details. select() writes four
 * lines to the panel in order: name with level, formatted cost, description, and an action hint.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;

public final class InfoMenuItem extends MenuItem
{

    /**
     * Record that supplies the icon, name, level, two-part cost and description shown by this
     * entry.
     */
    private final FrameRecord info;
    private final int slotIndex;

    InfoMenuItem(String text, int x, FrameRecord info, int slotIndex)
    {
        super(text, 8, x);
        this.info = info;
        this.slotIndex = slotIndex;
    }

    public final void paint(Graphics g, int x, int y)
    {
        AreaLookup.drawImage(g, this.info.icon, x + GameState.cellSize / 2, y + GameState.cellSize / 2, 3);
    }

    public final void select()
    {
        // slots after the templates belong to info entries
        if(this.slotIndex == GameState.selectedIndex - ImageCache.templates.length && GameState.showDetails)
        {
            // With slot 0 matching selectedIndex == templates.length, the panel is cleared first
            // so only this record's lines remain; cost[0] and cost[1] go to GameMain.formatCost
            // together with false.
            GameState.clearInfo();
            GameState.addInfo((new StringBuffer(String.valueOf(this.info.name))).append("(").append(this.info.level).append(Strings.levelSuffix).append(")").toString());
            GameState.addInfo((new StringBuffer(String.valueOf(Strings.costLabel))).append(GameMain.formatCost(this.info.cost[0], this.info.cost[1], false)).toString());
            GameState.addInfo(this.info.description);
            GameState.addInfo(NetUtil.actionHint());
        }
    }
}
