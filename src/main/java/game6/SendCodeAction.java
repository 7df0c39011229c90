/*
 * Sends its single byte code through NetworkSender for the stored owner id.
 */
package game6;

public final class SendCodeAction implements Action
{
    private final byte code;
    
    SendCodeAction(final byte code) {
        this.code = code;
    }
    
    public final void run6() {
        NetworkSender.getInstance().sendCode(ConfigStore.ownerId, this.code);
    }
}
