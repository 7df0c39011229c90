package game2;

public interface MessageListener {
   void onText(String text);

   void onEvent(IncomingPacket packet);
}
