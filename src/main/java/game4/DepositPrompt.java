package game4;

import j.main.GameCore;
import j.main.GameMidlet;

public final class DepositPrompt implements Action {

   private boolean confirmed;


   public DepositPrompt(boolean confirmed) {
      this.confirmed = confirmed;
   }

   public final void run4() {
      if(!this.confirmed) {
         AmountPrompt.showPrompt("Nh\u1eadp s\u1ed1 ti\u1ec1n", new DepositPrompt(true));
      } else {
         try {
            GameMidlet.settings.values[3] = Integer.parseInt(AmountPrompt.getInput());
         } catch (NumberFormatException e) {
            return;
         }
         GameCore.showMessage(new StringBuffer("T\u00e0i kho\u1ea3n game c\u1ee7a b\u1ea1n l\u00e0:\n").append(GameMidlet.settings.values[3]).append(" $").toString());
      }
   }
}
