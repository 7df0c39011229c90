package game6;

public final class CountPrompt implements Runnable, Job {

   private final boolean fromPrompt;
   private int count;


   public CountPrompt(boolean fromPrompt) {
      this.fromPrompt = fromPrompt;
   }

   // The first call asks for a count; the prompt's callback then sends "cho" that many times.
   public final void run6() {
      if(!this.fromPrompt) {
         l.main.GameMain.dialogs.showPrompt("Số lần cho:", new CountPrompt(true), 1);
      } else {
         try {
            count = Integer.parseInt(l.main.GameMain.dialogs.input.text);
         } catch (NumberFormatException e) {
            return;
         }

         if(count <= 0) {
            return;
         }

         if(count > 10) {
            l.main.GameMain.showMessage("Cho nhiều thế!");
            return;
         }

         (new Thread(this)).start();
      }

   }

   public final void run() {
      for(int i = 0; i < this.count; ++i) {
         CommandSender.getInstance().send("cho");
         ThreadUtil.sleep(100);
      }

      l.main.GameMain.showMessage((new StringBuffer("Đã cho ")).append(this.count).append(" lần!").toString());
   }
}
