package game;

import game.main.MainMenu;

public final class SendMessageTask implements Action {
   private ChatSession target;
   private final String text;
   private final ChatArgument[] parts;

   SendMessageTask(ChatSession target, String text, ChatArgument[] parts) {
      this.target = target;
      this.text = text;
      this.parts = parts;
  }

   public final void run2() {
      ChatSession session = this.target;
      String msg = this.text;
      String first = this.parts[0].value;
      String second = this.parts[1].value;
      String firstValue = first;
      String msg2 = msg;
      ChatSession chatSession = session;
      if(firstValue.equals("")) {
         MainMenu.showMessage(ActionIds.messages[0]);
      } else if(second.equals("")) {
         MainMenu.showMessage(ActionIds.messages[1]);
      } else {
         GameService.getInstance().sendChat(msg2, firstValue, second);
         chatSession.showView(chatSession.viewState.viewPage, chatSession.viewState.viewTag);
         MainMenu.hide();
      }
   }
}
