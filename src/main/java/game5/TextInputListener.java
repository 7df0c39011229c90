package game5;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class TextInputListener implements CommandListener {

    private final Command okCommand;
    private final TextField input;

    TextInputListener(Command command, TextField field) {
        this.okCommand = command;
        this.input = field;
    }

    public final void commandAction(Command command, Displayable displayable) {
            if (command == this.okCommand) {
                if (this.input.getString().equals("")) {
                    return;
                }

                ChatSender.getInstance().sendChat((byte) 2, this.input.getString());
            }

            ((Canvas)GameEngine.mainScreen).setFullScreenMode(true);
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
    }
}
