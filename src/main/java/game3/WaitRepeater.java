package game3;

public final class WaitRepeater implements Runnable, Action
{

    public WaitRepeater(boolean flag)
    {
        promptPhase = flag;
    }

    public final void show()
    {
        if(!promptPhase)
        {
            game3.main.Game.prompts.prompt("Số lần cho:", new WaitRepeater(true), 1);
            return;
        }
        try
        {
            repeatCount = Integer.parseInt(game3.main.Game.prompts.input.text);
        }
        catch(NumberFormatException numberformatexception)
        {
            return;
        }
        if(repeatCount <= 0)
            return;
        if(repeatCount > 10)
        {
            game3.main.Game.showMessage("Cho nhiều thế!");
        } else
        {
            (new Thread(this)).start();
            return;
        }
    }

    public final void run()
    {
        for(int i = 0; i < repeatCount; i++)
        {
            game3.CommandSender.getInstance().send("cho");
            game3.StringUtil.sleep(100);
        }

        game3.main.Game.showMessage((new StringBuffer("Đã cho ")).append(repeatCount).append(" lần!").toString());
    }

    private final boolean promptPhase;
    private int repeatCount;
}
