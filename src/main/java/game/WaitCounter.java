package game;

public final class WaitCounter implements Runnable, Action
{
    private final boolean isPrompt;
    private int repeatCount;
    
    public WaitCounter(final boolean isPrompt) {
        this.isPrompt = isPrompt;
    }
    
    public final void run2() {
        if (!this.isPrompt) {
            g.main.MainScreen.inputDialog.show("Số lần cho:", new WaitCounter(true), 1);
            return;
        }
        try {
            this.repeatCount = Integer.parseInt(g.main.MainScreen.inputDialog.textField.text);
        }
        catch (NumberFormatException ex) {
            return;
        }
        if (this.repeatCount > 0) {
            if (this.repeatCount > 10) {
                g.main.MainScreen.showMessage("Cho nhiều thế!");
                return;
            }
            new Thread(this).start();
        }
    }
    
    public final void run() {
        for (int i = 0; i < this.repeatCount; ++i) {
            CommandSender.getInstance().send("cho");
            ThreadUtil.sleep(100);
        }
        g.main.MainScreen.showMessage(new StringBuffer("Đã cho ").append(this.repeatCount).append(" lần!").toString());
    }
}
