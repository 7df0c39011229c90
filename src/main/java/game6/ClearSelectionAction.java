/*
 * Clears the target of the given AreaState, sets both of its coordinates to -1 and then redraws
 * the map so the change appears.
 */
package game6;

import game6.main.GameMain;

public final class ClearSelectionAction implements Action {
    ClearSelectionAction(AreaState h) {
        target = h;
    }

    public final void run6() {
        AreaState.clearTarget(target);
        AreaState.setTargetX(target, -1);
        AreaState.setTargetY(target, -1);
        GameMain.refreshMap();
    }

    private AreaState target;
}
