package game6;

public final class KeyedUnlockTask implements Action {
  private int group;
  private byte slot;
  private int item;

  public KeyedUnlockTask(int item, int group, byte slot) {
    this.item = item;
    this.group = group;
    this.slot = slot;
  }

  @Override
  public final void run6() {
    if (!UnlockRegistry.getInstance().isUnlocked(new StringBuffer(String.valueOf(this.group)).append("-").append(this.slot).append("-").append(this.item).toString())) {
      GameController.getInstance().unlock(this.group, this.slot, this.item);
    }

  }
}
