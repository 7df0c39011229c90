/*
 * Action that, when shown, resets the DataStore entry for its channel's id.
 */
package game3;

public final class ResetAction implements Showable
{
    private final ChannelInfo channel;
    
    ResetAction(final ChannelInfo channel) {
        this.channel = channel;
    }
    
    @Override
    public final void show() {
        DataStore.reset(this.channel.id);
    }
}
