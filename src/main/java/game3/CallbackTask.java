package game3;

public final class CallbackTask implements Showable {

    CallbackTask()
    {
    }

    public final void show()
    {
        DataStore.reload();
    }
}
