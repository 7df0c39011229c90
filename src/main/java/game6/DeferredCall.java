/*
 * Job that, when run, passes the captured actor's level to NetUtil.setMinLevel.
 */
package game6;

public final class DeferredCall implements Job
{
    private final ActorData owner;
    
    DeferredCall(final ActorData owner) {
        this.owner = owner;
    }
    
    public final void run6() {
        NetUtil.setMinLevel(this.owner.level);
    }
}
