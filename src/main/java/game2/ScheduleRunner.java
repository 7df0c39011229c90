package game2;

import game2.main.GameCore;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class ScheduleRunner implements Runnable, Task {
   private ScheduleEntry[] schedule;
   private int cycleDelay;
   private boolean enabled;
   private int currentSlot = 0;
   private long lastSentTime = 0L;
   public static boolean running = false;

   public ScheduleRunner(boolean enabled) {
      this.enabled = enabled;
   }

   private void resetState() {
      this.enabled = false;
      running = false;
      GameCanvas.soundOn = false;
   }

   public final void run3() {
      if (!this.enabled) {
         running = false;
         GameCore.log(FarmStrings.autoClickStrings[19]);
      } else {
         if (!running) {
            try {
               RecordStore rs = lib.RecordStore.hpenRecordStore(FarmStrings.autoClickStrings[16], false);
               if (rs != null && rs.getNumRecords() >= 3) {
                  String listText = new String(rs.getRecord(1));
                  String delayText = new String(rs.getRecord(2));
                  String[] entries = StringDecoder.split(listText, ",");
                  this.schedule = new ScheduleEntry[entries.length];

                  String entryStr;
                  for (int i = 0; i < this.schedule.length; i++) {
                     entryStr = entries[i];
                     if (entryStr.indexOf(":") == -1) {
                        this.resetState();
                        GameCore.setStatus(FarmStrings.autoClickStrings[20]);
                        rs.closeRecordStore();
                        return;
                     }

                     String[] parts = StringDecoder.split(entryStr, ":");
                     this.schedule[i] = new ScheduleEntry(Integer.parseInt(parts[0]), Long.parseLong(parts[1]) * 1000L);
                  }

                  this.cycleDelay = Math.abs(Integer.parseInt(delayText));
                  rs.closeRecordStore();
               } else {
                  this.resetState();
                  if (rs != null) {
                     rs.closeRecordStore();
                     lib.RecordStore.heleteRecordStore(FarmStrings.autoClickStrings[16]);
                  }

                  GameCore.setStatus(FarmStrings.autoClickStrings[21]);
                  return;
               }
            } catch (NumberFormatException e) {
               this.resetState();
               GameCore.setStatus(FarmStrings.autoClickStrings[21]);
               return;
            } catch (RecordStoreException e) {
               this.resetState();
               GameCore.setStatus(FarmStrings.autoClickStrings[22]);
               return;
            }

            (new Thread(this)).start();
         }
      }
   }

   public final void run() {
      running = true;
      GameCore.log(FarmStrings.autoClickStrings[23]);

      while (running) {
         // press and release the current key once its interval has passed, then move to the next entry
         if (System.currentTimeMillis() - this.lastSentTime >= this.schedule[this.currentSlot].intervalMs) {
            GameCore.instance.pressKey(this.schedule[this.currentSlot].targetId);
            GameCore.instance.releaseKey(this.schedule[this.currentSlot].targetId);
            this.lastSentTime = System.currentTimeMillis();
            this.currentSlot++;
            this.currentSlot %= this.schedule.length;
         }

         StringDecoder.pause(this.cycleDelay);
      }
   }

   static {
      Static.regClass(108);
      cinitclone();
   }

   public static void cinitclone() {
      running = false;
   }

   public static void clears() {
      running = false;
   }
}
