package game6;

import java.util.Vector;

import l.main.GameMain;

public final class TaskBatch implements Action {

   final NetUtil netUtil;
   private final Vector entries;
   private final int mode;
   private final int retryCount;


   TaskBatch(NetUtil netUtil, Vector entries, int mode, int retryCount) {
      this.netUtil = netUtil;
      this.entries = entries;
      this.mode = mode;
      this.retryCount = retryCount;
   }

   public final void run6() {
      Vector filtered = new Vector();

      // keep only entries whose actor exists and is not of kind 30 or 40
      for(int i = 0; i < this.entries.size(); ++i) {
         ItemData2 bag;
         ActorData actorData;
         if((actorData = AreaLookup.findActor((bag = (ItemData2)this.entries.elementAt(i)).typeId)) != null && actorData.kind != 30 && actorData.kind != 40) {
            filtered.addElement(bag);
         }
      }

      if(GameContext.currentIndex >= filtered.size()) {
         return;
      }

      ItemData2 bag;
      ActorData actorData;
      if(!AreaLookup.isBlocked((actorData = AreaLookup.findActor((bag = (ItemData2)filtered.elementAt(GameContext.currentIndex)).typeId)).kind) || this.mode == 1) {
         GameMain.dispatch(Strings.actionPrompt, new DispatchTask(this, actorData, this.mode, filtered, this.entries, bag, this.retryCount));
      }

   }
}
