/*
 * An Action that, when run, asks EntityManager to refresh the room whose roomId is held by the
 * Room given at construction.
 */
package game4;

public final class DelegatingTask implements Action {
	
	private final Room owner;

	DelegatingTask(Room target) {
		this.owner = target;
	}

	public final void run4() {
		EntityManager.refreshRoom(owner.roomId);
	}
}
