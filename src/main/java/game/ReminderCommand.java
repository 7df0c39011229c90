package game;

public final class ReminderCommand implements Runnable, Action {
  ReminderCommand() {}

  public final void run2() {
    Thread t = new Thread(this);
    t.start();
  }

  public static void removeReminder(int kind) {
    for (int i = 0; i < AALbot.reminders.size(); ++i) {
      MapMarker m = (MapMarker) AALbot.reminders.elementAt(i);
      if (m.type != 8 || m.kind != kind) continue;
      AALbot.reminders.removeElement(m);
      break;
    }
  }

  public final void run() {
    for (int i = 0; i < ItemManager2.crops.size(); ++i) {
      Crop crop = (Crop) ItemManager2.crops.elementAt(i);
      RecordData data = ItemRenderer.getData(crop.typeId);
      if (crop.state <= 0) continue;
      if (crop.typeId != 50 && crop.typeId != 51 && crop.typeId != 55 && crop.typeId != 56) continue;
      crop.state = 0;
      if (data.kind == 1) {
        ItemManager.getInstance().apply(ItemManager2.ownerId, crop.targetId);
        ReminderCommand.removeReminder(-50);
      }
      if (data.kind != 2) continue;
      ItemManager.getInstance().apply(ItemManager2.ownerId, crop.targetId);
      ReminderCommand.removeReminder(-51);
    }
  }
}
