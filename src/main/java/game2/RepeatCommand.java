package game2;

import h.main.GameCore;

public final class RepeatCommand implements Runnable, Action
{
    private final boolean confirmPhase;
    private int repeatCount;
    
    public RepeatCommand(boolean confirm)
    {
        confirmPhase = confirm;
    }

    public final void run3()
    {
        if (!confirmPhase)
        {
            GameCore.dialogs.prompt("Số lần cho:", new RepeatCommand(true), 1);
            return;
        }
        
        try
        {
            repeatCount = Integer.parseInt(GameCore.dialogs.input.text);
        } catch (NumberFormatException e) { return; }
        
        if (repeatCount <= 0) return;
        
        if (repeatCount > 10)
        {
            GameCore.showMessage("Cho nhiều thế!");
            return;
        }
        
        new Thread(this).start();
    }

    public final void run()
    {
        for (int i = 0; i < repeatCount; i++)
        {
            ChatSender.getInstance().send("cho");
            StringDecoder.pause(100);
        }
        
        GameCore.showMessage(new StringBuffer("Đã cho ").append(repeatCount).append(" lần!").toString());
    }
}
