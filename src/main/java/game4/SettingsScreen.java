package game4;

import game4.main.GameCore;
import game4.main.GameMidlet;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class SettingsScreen implements CommandListener, Task {

	private Form form;
	private TextField spinCountField;
	private TextField qualityField;
	private TextField rateField;
	private ChoiceGroup optionGroup;
	private TextField bonusField;
	private Command okCommand = new Command("",Command.OK, 1);
	private Command exitCommand = new Command("",Command.EXIT, 1);
	private static int spinCountValue = 0;
	private static int qualityValue = 0;
	private static int rateValue = 0;
	private static int bonusValue = 0;
	public static void cinitclone() {
		spinCountValue = 0;
		qualityValue = 0;
		rateValue = 0;
		bonusValue = 0;
	}
	private int mode = 2;
	static { Static.regClass(45); cinitclone(); }
	
	public final void run4() {
		switch (mode) {
			case 2:
		   		form = new Form("");
				
		   		form.append(spinCountField = new TextField("Số lần quay", String.valueOf(GameHelper.counter), 200, TextField.NUMERIC));
		   		form.append(qualityField = new TextField("Quảng nghỉ", String.valueOf(GameHelper.timeoutMs), 200, TextField.NUMERIC));
		   		
		   		optionGroup = new ChoiceGroup("", ChoiceGroup.MULTIPLE);
		   		optionGroup.append("", null);
				optionGroup.append("", null);
		   		form.append(optionGroup);
	
			   	optionGroup.setSelectedIndex(0, GameHelper.enabled);
			   	optionGroup.setSelectedIndex(1, GameHelper.skipSpecial);
		   		form.addCommand(okCommand);
		   		form.addCommand(exitCommand);
				
		   		form.setCommandListener(this);
		   		Display.getDisplay(GameMidlet.midlet).setCurrent(form);	
		   		
		   		break;
			case 0:
		   		form = new Form("");
				
		   		form.append(spinCountField = new TextField("", String.valueOf(spinCountValue), 200, TextField.NUMERIC));
		   		form.append(qualityField = new TextField("", String.valueOf(qualityValue), 200, TextField.NUMERIC));
		   		form.append(rateField = new TextField("", String.valueOf(rateValue), 200, TextField.NUMERIC));
		   		form.append(bonusField = new TextField("", String.valueOf(bonusValue), 200, TextField.NUMERIC));
	
			   	form.append(new StringItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")), null));
		   		form.addCommand(okCommand);
		   		form.addCommand(exitCommand);
				
		   		form.setCommandListener(this);
		   		Display.getDisplay(GameMidlet.midlet).setCurrent(form);	
		   		break;
		}
	}

	public final void commandAction(Command c, Displayable displayable) {
        if (c == this.exitCommand) {
    		Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.gameScreen);
    		PetBotThread.postMessage("");
    		return;
        }

        switch (this.mode) {
        	case 0:
        		spinCountValue = Integer.parseInt(spinCountField.getString());
        		qualityValue = Integer.parseInt(qualityField.getString());
        		rateValue = Integer.parseInt(rateField.getString());
        		bonusValue = Integer.parseInt(bonusField.getString());
        		MessageHandler.playPattern(spinCountValue, qualityValue, rateValue, bonusValue);    		
        		PetBotThread.postMessage("");  
        		Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.gameScreen);
        		break;
        	case 2:
        		int count;
        		long timeout;
        		try {
        			count = Integer.parseInt(spinCountField.getString());
        			timeout = Long.parseLong(qualityField.getString());
        		} catch (NumberFormatException e) {
        			return;
        		}
        		GameHelper.counter = count;
        		GameHelper.timeoutMs = timeout;
        		GameHelper.enabled = optionGroup.isSelected(0);
        		GameHelper.skipSpecial = optionGroup.isSelected(1);
        		PetBotThread.postMessage("");   
        		Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.gameScreen);
        		break;
        	
        }
	}
	public static void clears() {
		spinCountValue = 0;
		qualityValue = 0;
		rateValue = 0;
		bonusValue = 0;
	}
}
