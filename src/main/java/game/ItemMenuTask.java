package game;

import java.util.Vector;

public final class ItemMenuTask implements Action {
   ItemMenuTask() {
   }

   public final void run2() {
      Vector menuItems = new Vector();
      Vector items = ActionDispatcher.getItems();
      int size = items.size();

      for(int i = 0; i < size; ++i) {
         ItemRecord item = (ItemRecord)items.elementAt(i);
         menuItems.addElement(new MenuItem2(new StringBuffer().append(item.label).append("(").append(item.quantity).append(")").toString(), new ItemClickListener(item), item));
      }

      if(menuItems.size() > 0) {
         ActionDispatcher.showMenu(menuItems);
      } else {
         Dialog.show(Messages.dialogButtons[2], Messages.stockWarnings[0], new MainMenuBuilder());
      }
   }
}
