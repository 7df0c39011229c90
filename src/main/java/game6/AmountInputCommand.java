package game6;

import l.main.GameMain;
import l.main.GameMidlet;

public final class AmountInputCommand implements Job {
   private boolean enterAmount;

   public AmountInputCommand(boolean enterAmount) {
      this.enterAmount = enterAmount;
   }

   @Override
   public final void run6() {
      if (!this.enterAmount) {
         QuantityPrompt.showPrompt("Nh\u1eadp s\u1ed1 ti\u1ec1n", new AmountInputCommand(true));
      } else {
         GameMidlet.data.values[3] = Integer.parseInt(QuantityPrompt.readInput());
         GameMain.showMessage(new StringBuffer("T\u00e0i kho\u1ea3n game c\u1ee7a b\u1ea1n l\u00e0:\n").append(GameMidlet.data.values[3]).append(" $").toString());
      }
   }
}
