/*
 * Shows a dialog titled Strings.dialogTitle holding a new SendLoop built on the stored
 * FrameRecord.
 */
package game6;

import l.main.GameMain;

public final class ShowDialogAction implements Action {
    private final FrameRecord screen;

    public ShowDialogAction(FrameRecord screen) {
        this.screen = screen;
    }

    public final void run6() {
        GameMain.dialogs.show(Strings.dialogTitle, new SendLoop(this.screen), 1);
    }

}
