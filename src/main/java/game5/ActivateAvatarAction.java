// Chooses an avatar item of the inventory: uses it (as ItemAction does) and runs the inventory's current action.
package game5;

public final class ActivateAvatarAction implements Action {
    private final ItemDrawer avatar;

    ActivateAvatarAction(ItemDrawer avatar) {
        this.avatar = avatar;
    }

    public final void run5() {
        new ItemAction((short) this.avatar.id).run5();
    }
}
