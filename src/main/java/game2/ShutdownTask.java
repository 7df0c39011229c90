package game2;

public final class ShutdownTask implements Task {
   ShutdownTask() {
   }

   public final void run3() {
      ApiConfig.shutdown();
   }
}
