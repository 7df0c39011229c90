/*
 * Action whose run2 forwards the stored config's value to ActionHandler.handle.
 */
package game;

public final class ActionTask2 implements Action
{

	ActionTask2(ConnectionConfig task)
	{
		source= task;
	}

	public final void run2()
	{
		ActionHandler.handle(source.value);
	}

	private final ConnectionConfig source;
}
