/*
 * Reads a name and a password from the first two input boxes and stops with a message if either is
 * empty. Otherwise it logs in with the stored account, then reopens the session's current screen
 * with its argument and refreshes the display.
 */
package game6;

import l.main.GameMain;

public final class SubmitCommand implements Action {
    private Session session;
    private final String account;
    private final InputBox[] inputs;

    SubmitCommand(Session session, String account, InputBox[] inputs) {
        this.session = session;
        this.account = account;
        this.inputs = inputs;
    }

    @Override
    public final void run6() {
        Session sess = this.session;
        String acct = this.account;
        String name = this.inputs[0].value;
        String pass = this.inputs[1].value;
        String name2 = name;
        String acct2 = acct;
        Session sess2 = sess;
        // The name is checked before the password, so only one message appears even when both are
        // empty.
        if (name2.equals("")) {
            GameMain.showMessage(Strings.dialogButtons[0]);
            return;
        }
        if (pass.equals("")) {
            GameMain.showMessage(Strings.dialogButtons[1]);
            return;
        }
        GameController.getInstance().login(acct2, name2, pass);
        // Reopens whatever screen the session state points at once login has been called.
        sess2.openScreen(sess2.state.screenId, sess2.state.screenArg);
        GameMain.refreshScreen();
    }
}
