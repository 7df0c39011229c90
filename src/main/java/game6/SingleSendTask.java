/*
 * When run, sends the target's id paired with the value 1.
 */
package game6;

public final class SingleSendTask implements Job {
    private final ActorData target;

    SingleSendTask(ActorData target) {
        this.target = target;
    }

    public final void run6() {
        PacketSender.getInstance().sendValuePair(this.target.id, 1);
    }
}
