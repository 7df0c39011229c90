/*
 * Runs ConfigStore.reset() and then ConfigStore.reload(), in that order.
 */
package game6;

public final class WorldResetAction implements Job
{

    WorldResetAction()
    {
    }

    public final void run6()
    {
        ConfigStore.reset();
        ConfigStore.reload();
    }
}
