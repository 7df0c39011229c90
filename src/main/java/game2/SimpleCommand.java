/*
 * Forwards running to the static AvatarState.execute for the AvatarState given at construction.
 */
package game2;

public final class SimpleCommand implements Action
{
    private AvatarState target;
    
    SimpleCommand(final AvatarState avatarState) {
        super();
        this.target = avatarState;
    }
    
    @Override
    public final void run3() {
        AvatarState.execute(this.target);
    }
}
