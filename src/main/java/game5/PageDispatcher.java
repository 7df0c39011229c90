package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class PageDispatcher implements Action {
   final ActionDispatcher parent;
   private final Vector entries;
   private final int mode;
   private final int pageIndex;

   PageDispatcher(ActionDispatcher parent, Vector entries, int mode, int pageIndex) {
      this.parent = parent;
      this.entries = entries;
      this.mode = mode;
      this.pageIndex = pageIndex;
   }

   public final void run5() {
      Vector vector = new Vector();

      for (int i = 0; i < this.entries.size(); i++) {
         ItemData2 entry;
         ActionOwner owner;
         if ((owner = PageLookup.find((entry = (ItemData2)this.entries.elementAt(i)).itemId)) != null
            && owner.code != 30
            && owner.code != 40) {
            vector.addElement(entry);
         }
      }

      if (GemTimer.itemCount >= vector.size()) {
         return;
      }

      ItemData2 entry;
      ActionOwner owner;
      if (!PageLookup.isActive((owner = PageLookup.find((entry = (ItemData2)vector.elementAt(GemTimer.itemCount)).itemId)).code) || this.mode == 1) {
         GameEngine.showDialog(DialogType.confirm, new PageTask(this, owner, this.mode, vector, this.entries, entry, this.pageIndex));
      }
   }
}
