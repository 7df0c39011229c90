// "Device keyboard" entry of the auto-chat menu: stores typing mode 0 (see ShopTabAction).
package game5;

public final class OpenShopAction implements Action {
    OpenShopAction() {
    }

    public final void run5() {
        new ShopTabAction((byte) 0).run5();
    }
}
