/*
 * When run, opens a dialog with Labels.confirmText and a RepeatedActionTask built around the
 * stored save data.
 */
package game4;

public final class ShowTableAction implements Task {

    private final SaveData table;

    public ShowTableAction(SaveData saveData) {
        table = saveData;
    }

    public final void run4() {
        j.main.MainCanvas.instance.showDialog(Labels.confirmText, new RepeatedActionTask(table), 1);
    }
}
