package game;

public final class ItemActionCommand implements Action {
  private final byte actionCode;

  ItemActionCommand(byte code) {
    actionCode = code;
  }

  public final void run2() {
    ItemManager.getInstance().perform(ItemManager2.ownerId, actionCode);
  }
}
