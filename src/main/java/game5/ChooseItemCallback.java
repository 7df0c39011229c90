package game5;

/**
 * Runs the first entry in Renderer.getItems() with id 121 on the unit. If there is none, shows
 * NO_SELECTION and dispatches 8, -1.
 */
public final class ChooseItemCallback implements Action {
   private Renderer owner;
   private final Creature unit;

   ChooseItemCallback(Renderer owner, Creature unit) {
      this.owner = owner;
      this.unit = unit;
   }

   public final void run5() {
      boolean found = false;

      for(int i = 0; i < Renderer.getItems().size(); ++i) {
         ItemEntry entry;
         if((entry = (ItemEntry)Renderer.getItems().elementAt(i)).id == 121) {
            ItemDrawer drawer = Renderer.drawerFor(entry.id);
            Renderer.runItem(this.owner, drawer, entry.id, this.unit);
            found = true;
            break;
         }
      }

      if(!found) {
         game5.main.GameEngine.showMessage(DialogType.NO_SELECTION);
         Renderer.getInstance().dispatch(8, -1);
      }

   }
}
