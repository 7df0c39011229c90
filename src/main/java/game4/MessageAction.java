/*
 * Sends its text with type code 4 through the account manager. When the socket is disconnected it
 * first shows a not-connected message and refreshes; otherwise it hides the menu. The send happens
 * in both cases.
 */
package game4;

import game4.main.GameCore;

public final class MessageAction implements Action {
    
    private final String message;
    
    MessageAction(final String text) {
        message = text;
    }
    
    public final void run4() {
        if (!SocketClient.getInstance().connected) {
            GameCore.showMessage(Labels.notConnectedMessage);
            GameCore.refresh();
        }
        else {
            GameCore.hideMenu();
        }
        AccountManager.getInstance().send((byte)4, message);
    }
}
