/*
 * Dispatches by menu id: 1 opens a one-entry menu, 2 to 4 send fixed codes through ActionSender (3
 * and 4 send the same code), 5 does nothing and any other id calls sendWait(10).
 */
package game3;

import java.util.Vector;

public final class MenuAction implements Action {
  private int menuId;

  public MenuAction(int i) {
    menuId = i;
  }

  public final void show() {
    switch (menuId) {
      case 1:
        Vector vector;
        (vector = new Vector()).addElement(new MenuItem("Lựa chọn", new AutoModeEntry(true, -1)));
        MenuManager.getInstance().open(vector, 1);
        return;
      case 2:
        ActionSender.getInstance().send(2000000692);
        return;
      case 3:
        ActionSender.getInstance().send(2000000053);
        return;
      case 4:
        ActionSender.getInstance().send(2000000053);
        return;
      case 5:
        return;
      default:
        ActionSender.getInstance().sendWait(10);
        return;
    }
  }
}
