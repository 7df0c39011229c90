package game2;

public final class ApiConfigLoadTask implements Task {

   ApiConfigLoadTask() {
   }

   public final void run3() {
      ApiConfig.load();
   }
}
