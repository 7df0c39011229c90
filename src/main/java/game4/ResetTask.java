package game4;

public final class ResetTask implements Action
{
	ResetTask()
	{
	}

	public final void run4()
	{
		EntityManager.resetEntities();
	}
}
