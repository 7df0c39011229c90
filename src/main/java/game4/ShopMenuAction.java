/*
 * Builds a six-button menu and passes it to GameBoard.show; each button pairs an image, a label
 * and the task it runs.
 */
package game4;

import java.util.Vector;

public final class ShopMenuAction implements Action {
    
    ShopMenuAction() {
    }
    
    public final void run4() {
        final Vector vector;
        (vector = new Vector()).addElement(new ImageButton(UiStrings.sellItems[0][0], UiStrings.sellItems[1][0], new MonsterSweepTask(50)));
        vector.addElement(new ImageButton(UiStrings.sellItems[0][1], UiStrings.sellItems[1][1], new MonsterSweepTask(56)));
        vector.addElement(new ImageButton(UiStrings.sellItems[0][2], UiStrings.sellItems[1][2], new MonsterSweepTask(54)));
        vector.addElement(new ImageButton(UiStrings.sellItems[0][3], UiStrings.sellItems[1][3], new MonsterSweepTask(52)));
        // The only entry not taken from sellItems, and the only one running a MenuActionTask.
        vector.addElement(new ImageButton("bo.png", "B\u00e1n b\u00f2", new MenuActionTask(18)));
        vector.addElement(new ImageButton(UiStrings.sellItems[0][4], UiStrings.sellItems[1][4], new MonsterSweepTask(-1)));
        GameBoard.show(vector);
    }
}
