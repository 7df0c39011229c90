package game3;

import game3.main.Game;

public final class AmountConfirmAction implements Action
{
	private InputState inputState;

	// === 行为动作类 ===
	AmountConfirmAction(final InputState inputState)
	{
		this.inputState = inputState;
	}

	public final void show()
	{
		try
		{
			this.inputState.amount = Integer.parseInt(Game.ui.inputForm.text);
		}
		catch (final Exception ex)
		{
			return;
		}
		final InputCommand command = new InputCommand(this.inputState);
		final String confirmLabel = Strings.confirmLabel;
		Game.ui.addCommand(confirmLabel, command, 0x0);
	}
}
