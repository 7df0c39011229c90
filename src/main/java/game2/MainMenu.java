package game2;

import java.util.Vector;

public final class MainMenu implements Task {
   private int step = 1;

   public final void run3() {
      Vector itemEntries;
      switch (this.step) {
         case 1:
            itemEntries = new Vector();
            itemEntries.addElement(new MenuItem("Nhập Code Troll", new TrollCodeAction(0)));
            itemEntries.addElement(new MenuItem("Chuyển Khu ID", new ZoneChangeAction(0)));
            itemEntries.addElement(
               new MenuItem(
                  FarmStrings.autoChatStrings[0][3],
                  new AutoTrollAction("Auto Troll", FarmStrings.autoChatStrings[0][4])
               )
            );
            ContextMenu.getInstance().show(itemEntries, 1);
            return;
         case 2:
            GameClient.getInstance().sendRequest(2000000010);
            return;
         case 3:
            GameClient.getInstance().sendRequest(2000000585);
            return;
         case 4:
            GameClient.getInstance().sendRequest(2000000024);
            return;
         default:
            GameClient.getInstance().sendCode(10);
      }
   }
}
