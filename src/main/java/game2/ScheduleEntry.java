package game2;

public final class ScheduleEntry {
   public int targetId;
   public long intervalMs;

   public ScheduleEntry(int targetId, long intervalMs) {
      this.targetId = targetId;
      this.intervalMs = intervalMs;
   }
}
