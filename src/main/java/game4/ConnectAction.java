/*
 * Sends request 21 with argument 0 through the RequestManager singleton when run.
 */
package game4;

public final class ConnectAction implements Task {

    ConnectAction() {
    }

    public final void run4() {
        RequestManager.getInstance().sendRequest(21, 0);
    }
}
