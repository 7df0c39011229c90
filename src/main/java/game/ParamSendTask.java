/*
 * Task that parses an amount from the main menu's amount field and, when it is from 1 to 99,
 * applies it to the stored slot in mode 1 if the indexed item's first count is positive, otherwise
 * mode 2.
 */
package game;

public final class ParamSendTask implements Task {
  private final int slot;
  private final int index;

  public ParamSendTask(int slot, int index) {
    this.slot = slot;
    this.index = index;
  }

  @Override
  public final void run2() {
    try {
      int amount;
      if ((amount = Integer.parseInt(game.main.MainMenu.inputPanel.amountField.text)) <= 0) {
        return;
      }
      if (amount > 99) {
        game.main.MainMenu.showMessage(FarmStrings.buyMessages[0]);
        return;
      }
      if (ItemRenderer.items[index].counts[0] > 0) {
        ItemManager.getInstance().apply((short) slot, (byte) amount, 1);
        return;
      }
      ItemManager.getInstance().apply((short) slot, (byte) amount, 2);
      return;
    } catch (NumberFormatException e) {
      // Text that is not a number is ignored without a message.
      return;
    }
  }
}
