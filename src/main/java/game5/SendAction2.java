/*
 * An action that, when run, passes its owner's healThreshold to ActionDispatcher, reading it at
 * run time.
 */
package game5;

public final class SendAction2 implements Action {
    
    private final ActionOwner owner;
    
    SendAction2(ActionOwner _owner) {
        this.owner = _owner;
    }
    
    public final void run5() {
        ActionDispatcher.setHealThreshold(owner.healThreshold);
    }
    
}
