/*
 * Casts a spell on a target during an active battle. For cast type 4 it first dispatches action 4,
 * then takes the caster's sprite from the battle, pauses it and records the pause time.
 */
package game2;

public final class SpellCastTask implements Action {

    private ActionDispatcher caster;
    private final PlayerInfo spell;
    private final ItemRecord target;

    SpellCastTask(ActionDispatcher caster, PlayerInfo spell, ItemRecord target) {
        this.caster = caster;
        this.spell = spell;
        this.target = target;
    }

    public final void run3() {
        if (BattleState.current != null) {
            if (this.spell.castType == 4) {
                ActionDispatcher.dispatch(this.caster, (byte) 4, this.target.id);
                this.caster.sprite = (MovingSprite) BattleState.current;
                this.caster.sprite.paused = true;
                this.caster.sprite.pauseStartTime = game2.main.GameCore.now();
            }
            // This is sent for every cast type whenever a battle exists, using the current
            // battle's id.
            Network.getInstance().cast(ActionDispatcher.sessionId, ((GameCanvasMidlet) BattleState.current).id, this.target.id);
        }
    }
}
