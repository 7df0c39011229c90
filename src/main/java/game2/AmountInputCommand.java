package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

public final class AmountInputCommand implements Task
{

	public AmountInputCommand(boolean flag)
	{
		confirmStep = flag;
	}

	public final void run3()
	{
		if(!confirmStep)
		{
			QuantityPrompt.showPrompt("Nhập số tiền", new AmountInputCommand(true));
			return;
		} else
		{
			try
			{
				GameMidlet.profile.values[3] = Integer.parseInt(QuantityPrompt.getInput());
			}
			catch(NumberFormatException e)
			{
				return;
			}
			GameCore.showMessage((new StringBuffer()).append("Tài khoản game của bạn là:\n").append(GameMidlet.profile.values[3]).append(" $").toString());
			return;
		}
	}

	private boolean confirmStep;
}
