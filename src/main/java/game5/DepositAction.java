package game5;

import game5.main.GameEngine;
import game5.main.GameMidlet;

/**
 * Two-step action: the unconfirmed instance prompts for an amount, and the confirmed copy it hands
 * to the prompt stores that amount.
 */
public final class DepositAction implements Action {
   private boolean confirmed;

   public DepositAction(boolean confirmed) {
      this.confirmed = confirmed;
   }

   public final void run5() {
      // the first run asks for the amount; the confirmed copy applies it
      if(!this.confirmed) {
         QuantityPrompt.show("Nhập số tiền", new DepositAction(true));
      } else {
         // This replaces the main balance rather than adding to it; input that is not an integer
         // leaves it as it was.
         try {
            GameMidlet.session.balances[0] = Integer.parseInt(QuantityPrompt.getInputText());
         } catch (NumberFormatException e) {
            return;
         }
         GameEngine.showInfo("Tài khoản chính của bạn là:\n" + GameMidlet.session.balances[0] + " $");
      }

   }
}
