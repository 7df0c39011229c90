package game5;

import java.util.Vector;

public final class ShopMenuAction implements Action {
    ShopMenuAction() {
    }

    public final void run5() {
        final Vector<MenuItem> vector = new Vector<MenuItem>();
        vector.addElement(new MenuItem(Messages.autoChatTexts[0][10], new OpenShopAction()));
        vector.addElement(new MenuItem(Messages.autoChatTexts[0][11], new ShopTabAction((byte)1)));
        MenuManager.getInstance().show(vector, 2);
    }
}
