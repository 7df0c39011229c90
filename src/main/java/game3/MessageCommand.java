package game3;

public final class MessageCommand implements Action
{

    MessageCommand(String s, String s1)
    {
        title = s;
        message = s1;
    }

    public final void show()
    {
        game3.main.GameMidlet.showMessage(title, (new StringBuffer()).append(message).toString());
    }

    private final String title;
    private final String message;
}
