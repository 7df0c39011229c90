/*
 * Either performs a server action or opens a chooser. Code -1 builds a three-item menu whose items
 * carry codes 1, 2 and 0; any other code goes to ServerAction.perform and sets the title.
 */
package game3;

import java.util.Vector;

public final class MenuAction2 implements Action {
  private final int menuCode;
  
  public MenuAction2(int code) {
    this.menuCode = code;
  }
  
  public final void show() {
    if (this.menuCode != -1) {
      ServerAction.perform(this.menuCode);
      game3.main.game.setTitle(UiStrings.chatModeTexts[5]);
    } else {
      Vector vector = new Vector();
      vector.addElement(new MenuItem(UiStrings.chatModeTexts[2], new MenuAction2(1)));
      vector.addElement(new MenuItem(UiStrings.chatModeTexts[3], new MenuAction2(2)));
      vector.addElement(new MenuItem(UiStrings.chatModeTexts[4], new MenuAction2(0)));
      MenuManager.getInstance().open(vector, 2);
    } 
  }
}
