/*
 * Performs one placement step unless the item's slot is blocked. It sends the board rectangle, the
 * selected cell and the item amount, clears the selection and move flags, applies the item, then
 * processes queued effects and notifies listeners.
 */
package game4;

public final class EngineStepAction implements Action {
    
    private GameData engine;
    
    private final HouseItem state;

    EngineStepAction(final GameData gameData, final HouseItem item) {
        engine = gameData;
        state = item;
    }
    
    public final void run4() {
        if (GameData.isBlocked(engine, Drawer.getSlot(state.slot))) {
            return;
        }
        PacketSender.getInstance().sendRect(GameData.getBoard(engine).x, GameData.getBoard(engine).y, GameData.getBoard(engine).w, GameData.getSelectedX(engine), GameData.getSelectedY(engine), state.amount);
        GameData.placing = false;
        engine.pendingIndex = -1;
        GameData.setSelectedX(engine, -1);
        GameData.moving = false;
        engine.apply(state);
        // posY is bumped only after apply, so apply sees the old value.
        if (GameData.isStacked(state)) {
            final HouseItem stackedItem = state;
            ++stackedItem.posY;
        }
        EffectQueue.process(EffectQueue.pendingEffects);
        GameData.notifyChanged(engine);
    }
}
