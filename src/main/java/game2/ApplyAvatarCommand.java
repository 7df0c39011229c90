/*
 * Sends an apply-avatar request carrying the wrapped label's tickDelay value, along with the
 * current session id or -1 when ApiConfig.session is null.
 */
package game2;

public final class ApplyAvatarCommand implements Action
{
    private final ScrollingLabel item;
    
    ApplyAvatarCommand(final ScrollingLabel item) {
        super();
        this.item = item;
    }
    
    @Override
    public final void run3() {
        if (ApiConfig.session != null) {
            ActionSender.getInstance().sendApplyAvatar(this.item.tickDelay, ApiConfig.session.id);
        }
        else {
            ActionSender.getInstance().sendApplyAvatar(this.item.tickDelay, -1);
        }
    }
}
