package game2;

import java.util.Vector;

public final class ItemMenuTask implements Task {

   private final MenuItem item;


   ItemMenuTask(MenuItem item) {
      this.item = item;
   }

   public final void run3() {
      Vector items;
      (items = new Vector()).addElement(this.item);
      items.addElement(new MenuItem(Strings.label, new MenuItemAction()));
      ContextMenu.getInstance().show(items, 0);
   }
}
