package game6;

/**
 * Action that passes its target to ConfigStore with the value 1.
 */
public final class ActionWrapper implements Action {
    private final ShopItem target;

    ActionWrapper(ShopItem target) { this.target = target; }

    public void run6() {
        ConfigStore.apply(target, 1);
    }
}
