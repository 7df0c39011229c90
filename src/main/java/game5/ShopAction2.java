// Drops every item of one kind (1 blue diamonds, 2 mystic jewels, 3 and 4 the other shop kinds) with one shop request.
package game5;

public final class ShopAction2 implements Action {
    private final int kind;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public ShopAction2(int kind) {
        this.kind = kind;
    }

    public final void run5() {
        ActionSender.getInstance().sendAction(AutoPurchase.lastAction, this.kind, ActionSender.DROP_ALL);
    }
}
