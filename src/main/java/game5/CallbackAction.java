package game5;

/**
 * Task that passes its AvatarManager to AvatarManager.selectAvatar when run.
 */
public final class CallbackAction implements Task {

    private AvatarManager target;

    CallbackAction(AvatarManager avatarManager) {
        this.target = avatarManager;
    }

    @Override
    public final void run5() {
        AvatarManager.selectAvatar(this.target);
    }
}
