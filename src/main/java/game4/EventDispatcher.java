/*
 * When triggered, scans the board's creatures on a new thread. Each creature of kind 50, 51, 55 or
 * 56 with a positive state has its state cleared. Then, by its save-data mode, a creature action
 * is sent and one queued effect of type -50 or -51 is dropped.
 */
package game4;

public final class EventDispatcher implements Runnable, Action {

	EventDispatcher() {
	}

	public final void run4() {
		new Thread(this).start();
	}

	/**
	 * Removes only the first queued effect of kind 8 with the given typeId and then stops, so
	 * later matches stay queued.
	 */
	public static void removeEventOfType(final int type) {
		for (int i = 0; i < EffectQueue.pendingEffects.size(); ++i) {
			final MapObjectSprite effect;
			if ((effect = (MapObjectSprite) EffectQueue.pendingEffects.elementAt(i)).kind == 8
					&& effect.typeId == type) {
				EffectQueue.pendingEffects.removeElement(effect);
				return;
			}
		}
	}

	public final void run() {
		int n = 0;
		while (n < GameBoard.creatures.size()) {
			final Creature creature = (Creature) GameBoard.creatures.elementAt(n);
			final SaveData saveData = SpriteRegistry
					.getSaveData(creature.kind);
			// Creatures of other kinds keep their state untouched.
			if (creature.state > 0) {
				if (creature.kind != 50 && creature.kind != 51 && creature.kind != 55
						&& creature.kind != 56) {
				} else {
					creature.state = 0;
					if (saveData.mode == 1) {
						MessageBus.getInstance().sendCreatureAction(GameBoard.boardId, creature.targetId);
						removeEventOfType(-50);
					}
					if (saveData.mode == 2) {
						MessageBus.getInstance().sendCreatureAction(GameBoard.boardId, creature.targetId);
						removeEventOfType(-51);
					}
				}
			}
			++n;
		}
	}
}
