/*
 * Action that, on show, opens a Dialog built from the stored table, titled AppText.tableTitle.
 */
package game3;

import i.main.Game;

public final class OpenTableAction
implements Action {
    private final UnitData table;

    public OpenTableAction(UnitData table) {
        this.table = table;
    }

    public final void show() {
        Game.dialogs.showDialog(AppText.tableTitle, new Dialog(table), 1);
    }
}
