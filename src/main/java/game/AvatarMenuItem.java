/*
 * Menu entry that draws an avatar instead of text. When chosen, it clears the selection, selects
 * that avatar and shows its formatted level and cost, but only for the select kind.
 */
package game;

import g.main.MainMenu;

import javax.microedition.lcdui.Graphics;

public final class AvatarMenuItem extends MenuItem {
    public AvatarMenuItem(String title, Action action, Listener avatar, int kind) {
        super(title, action);
        avatarView = avatar;
        this.kind = kind;
    }
    private final Listener avatarView;
    private final int kind;
    public final void paint(Graphics g, int x, int y) {
        // The avatar listener is drawn at x and y each shifted by half of avatarSize.
        avatarView.paint(g, x + GameContext.avatarSize/2, y+ GameContext.avatarSize/2);
    }
    public final void select() {
        // Any kind other than kindSelect ignores selection. clearSelection runs before
        // setSelected, so the old selection is cleared before the new id is set.
        if(kind == GameContext.kindSelect) {  
            GameContext.clearSelection();
            GameContext.setSelected(avatarView.avatarId);
            GameContext.showMessage(new StringBuffer()
            .append(ActionIds.selectPrefix)
            .append(MainMenu.formatAvatar(avatarView.level, avatarView.cost, false))
            .toString());
        } 
    }

}
