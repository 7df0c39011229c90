package game2;

import java.util.Vector;

public final class MenuBuilder implements Task {

 MenuBuilder() {
 }

 public final void run3() {
  Vector vector = new Vector();
  if(GameBounds.screenId != 25) {
   vector.addElement(new MenuItem(GameLoop.isNumeric(GameLoop.base64Decode("")), new MenuAction(-1)));
   vector.addElement(new MenuItem(GameLoop.isNumeric(GameLoop.base64Decode("")), new ScreenOpenCommand()));
   vector.addElement(new MenuItem(GameLoop.isNumeric(GameLoop.base64Decode("")), new ActionMenu(1)));
   }
  vector.addElement(new MenuItem(GameLoop.isNumeric(GameLoop.base64Decode("")), new StatusReporter()));
  vector.addElement(new MenuItem(GameLoop.isNumeric(GameLoop.base64Decode("")), new AutoSettingsCommand(87)));
  vector.addElement(new MenuItem(FarmStrings.chatModeStrings[1], new MenuCommand(-1)));
  vector.addElement(new MenuItem(FarmStrings.utilityMenuLabels[1][0], new OpenMenuAction()));
  vector.addElement(new MenuItem(FarmStrings.utilityMenuLabels[1][1], new ShowTimeGreetingAction()));
  vector.addElement(new MenuItem(GameLoop.isNumeric(GameLoop.base64Decode("")), new ActionMenu(9)));
  ContextMenu.getInstance().show(vector, 0);
  }
}
