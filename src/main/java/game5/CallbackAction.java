package game5;

/**
 * Action that passes its AvatarManager to AvatarManager.selectAvatar when run.
 */
public final class CallbackAction implements Action {

    private AvatarManager target;

    CallbackAction(AvatarManager avatarManager) {
        this.target = avatarManager;
    }

    @Override
    public final void run5() {
        AvatarManager.selectAvatar(this.target);
    }
}
