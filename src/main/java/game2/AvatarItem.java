/*
 * A menu entry that paints a player's avatar. When it is selected with the matching action code,
 * it replaces the chat contents with that player's status text and formatted identity.
 */
package game2;

import game2.main.GameCore;

import javax.microedition.lcdui.Graphics;

public final class AvatarItem extends MenuItem
{
    private final PlayerInfo avatar;
    private final int action;
    
    public AvatarItem(final String text, final Action handler, final PlayerInfo avatar, final int action) {
        super(text, handler);
        this.avatar = avatar;
        this.action = action;
    }
    
    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        this.avatar.paint(graphics, x + ChatConfig.cell / 2, y + ChatConfig.cell / 2);
    }
    
    @Override
    public final void onSelect() {
        // Only the action equal to ChatConfig.selectId touches the chat. Any other action value
        // leaves it as it is.
        if (this.action == ChatConfig.selectId) {
            ChatConfig.clearChat();
            ChatConfig.addMessage(this.avatar.statusText);
            ChatConfig.addMessage(new StringBuffer().append(Strings.playerPrefix).append(GameCore.formatPlayer(this.avatar.playerId, this.avatar.level, false)).toString());
        }
    }
}
