/*
 * Sends its message to the game controller with code 4. If the socket client is not yet connected
 * it first shows a connecting dialog; otherwise it hides any open dialog.
 */
package game6;

import l.main.GameMain;

public final class ConnectAction implements Action {
    private final String message;
    
    ConnectAction(final String message) {
        this.message = message;
    }
    
    public final void run6() {
        if (!SocketClient.getInstance().connected) {
            GameMain.setDialogText(Strings.connectingText);
            GameMain.showDialog();
        }
        else {
            GameMain.hideDialog();
        }
        GameController.getInstance().send((byte)4, this.message);
    }
}
