/*
 * Menu action that sends its item id with -1, then shows the queue's secondary button.
 */
package game3;

public final class ItemAction implements Showable {
  private final short itemId;
  
  ItemAction(short i) {
    itemId = i;
  }
  
  public final void show() {
    ActionSender.getInstance().sendAction(itemId, -1);
    ((AvatarViewState) ActionQueue.getInstance()).secondaryButton.show();
  }
}
