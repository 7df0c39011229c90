package game3;

import i.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Canvas;
import lib.Display;

public final class TextInputListener implements CommandListener {
   private final Command okCommand;
   private final TextField inputField;

   TextInputListener(Command command, TextField field) {
      this.okCommand = command;
      this.inputField = field;
   }

   public final void commandAction(Command command, Displayable displayable) {
      if(command == this.okCommand) {
         if(this.inputField.getString().equals("")) {
            return;
         }

         ActionSender.getInstance().sendText((byte)2, this.inputField.getString());
      }

      ((Canvas)i.main.GameScreen.mainView).setFullScreenMode(true);
      Display.getDisplay(GameMidlet.instance).setCurrent(i.main.GameScreen.mainView);
   }
}
