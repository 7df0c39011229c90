package game4;

import java.util.Vector;

import j.main.GameCore;

public final class CheatMenuTask
    implements Action
{

    private int menuId;

    public CheatMenuTask(int menuId)
    {
        this.menuId = menuId;
    }

    public final void run4()
    {
        switch(menuId)
        {
        default:
        {
            GameCore.quit();
            GameClient.getInstance().disconnect(2);
            break;
        }

        case 2:
        {
            Vector v2 = new Vector();
            v2.addElement(new MenuItem("Ch\u0103m s\u00f3c smart", new ModeFlags()));
            v2.addElement(new MenuItem("Auto click", new MainMenuAction()));
            v2.addElement(new MenuItem("T\u1ed1c \u0111\u1ed9", new BrightnessSettings()));
            v2.addElement(new MenuItem("Nh\u00e0 kho", new WarehouseAction()));
            v2.addElement(new MenuItem("Nh\u00e0 b\u1ebfp", new KitchenAction()));
            MenuDisplay.getInstance().show(v2, 0);
            break;
        }

        case 3:
        {
            Vector v = new Vector();
            v.addElement(new MenuItem("Fake xu", new MoneyInputTask(false)));
            v.addElement(new MenuItem("Fake l\u01b0\u1ee3ng", new AmountPrompt(false)));
            v.addElement(new MenuItem("Fake x\u00e8ng", new DepositPrompt(false)));
            v.addElement(new MenuItem("Fake sao", new MenuCommand(41)));
            v.addElement(new MenuItem("Fake logo clan", new MenuCommand(42)));
            v.addElement(new MenuItem("Fake nh\u1eabn", new MenuCommand(43)));
            MenuDisplay.getInstance().show(v, 1);
            break;
        }

        case 1:
        {
            Vector v1 = new Vector();
            v1.addElement(new MenuItem(!AutoTask.running ? MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) : MessageHandler.decodeUtf8(MessageHandler.base64Decode("")), new MenuCommand(10)));
            v1.addElement(new MenuItem("Auto click", new MainMenuAction()));
            v1.addElement(new MenuItem("T\u1ed1c \u0111\u1ed9", new BrightnessSettings()));
            v1.addElement(new MenuItem("Fake t\u1ea5t c\u1ea3", new CheatMenuTask(3)));
            if(EntityManager.details != null)
                v1.addElement(new MenuItem("Xem th\u00f4ng tin", new ViewInfoAction()));
            MenuDisplay.getInstance().show(v1, 0);
            break;
        }
        }
    }
}
