/*
 * Opens the shop screen for the shop type that EntityManager holds when the action runs.
 */
package game4;

public final class ShopAction implements Action {
	ShopAction() {}

	public final void run4() {
		ShopScreen.getInstance().open(EntityManager.shopType);
	}
}
