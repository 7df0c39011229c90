package game4;

import java.util.Vector;

import j.main.GameCore;

public final class MainMenuTask
    implements Action
{

    public final void run4()
    {
        Vector console = new Vector();
        for(int i = 0; i < SpriteRegistry.items.length; i++)
        {
            Item item = SpriteRegistry.items[i];
            console.addElement(new IconMenuItem2(Labels.spriteTitle, new SelectSpriteAction(item.name, i), i));
        }

        if(AALbot.mode != 29)
        {
            for(int j = 0; j < SpriteRegistry.tables.size(); j++)
            {
                GameCanvas2 bubbleManager = (GameCanvas2)SpriteRegistry.tables.elementAt(j);
                console.addElement(new TableMenuItem(Labels.spriteTitle, new ShowTableAction(bubbleManager), bubbleManager, j));
            }

        }
        Vector smilies = new Vector();
        for(int k = 0; k < SpriteRegistry.itemInfos.size(); k++)
        {
            ItemInfo itemManager = (ItemInfo)SpriteRegistry.itemInfos.elementAt(k);
            if(itemManager.unlocked && (itemManager.stock > 0 || itemManager.coins > 0))
            {
                smilies.addElement(new AvatarItem(Labels.spriteTitle, new ShowItemInfoAction(itemManager), itemManager, k));
            }
        }

        Console.getInstance().refresh();
        Console menu = Console.getInstance();
        String as[] = {
            Labels.spritesTitle, Labels.itemsTitle, Labels.bonusTitle
        };
        Vector avector[] = new Vector[3];
        avector[0] = console;
        avector[1] = smilies;
        GameBoard.getInstance();
        avector[2] = GameBoard.getBoardItems();
        menu.show(as, avector, null);
        if(GameCore.enabled && !PendingScreenTask.done)
        {
            GameCore.pending = new PendingScreenTask();
            GameCore.pending.start(Console.screen);
        }
    }
}
