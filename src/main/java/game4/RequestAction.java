/*
 * Sends a request with the target text's pauseTicks and the current account id, or with -1 when no
 * account is set.
 */
package game4;

public final class RequestAction implements Action {
	private final ScrollingText target;

    RequestAction(ScrollingText target) {
		this.target = target;
	}

	public final void run4() {
		if (EntityManager.account != null) {
			AccountManager.getInstance().request(target.pauseTicks, EntityManager.account.id);
		} else {
			AccountManager.getInstance().request(target.pauseTicks, -1);
		}
	}
}
