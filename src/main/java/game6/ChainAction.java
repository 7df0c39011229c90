package game6;

/** Calls the avatar screen first, then runs the wrapped action */
public final class ChainAction implements Action {
    private final Action next;

    ChainAction(Action next) {
        this.next = next;
    }

    @Override
    public final void run6() {
        // Avatar is saved with 20 every time, before the wrapped action.
        AvatarScreen.getInstance().saveAvatar(20);
        this.next.run6();
    }
}
