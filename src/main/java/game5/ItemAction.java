/*
 * Menu action with two modes chosen by constructor: built from an item id, it sends a use request
 * for that id and then runs GemTimer's right-key action; built from a kind and value, it only
 * stores the value in session.fakes at that kind's index.
 */
package game5;

import game5.main.GameMidlet;

public final class ItemAction implements Action
{
    public void run5()
    {
        // The fake menus (star, clan logo, ring) only change what this client shows.
        if (this.fakeKind >= 0)
        {
            GameMidlet.session.fakes[this.fakeKind] = this.fakeValue;
            return;
        }
        ChatSender.getInstance().sendUse(this.itemId, -1);
        ((Layout) GemTimer.getInstance()).rightKey.run5();
    }
    
    ItemAction(final short c)
    {
        this.itemId = c;
    }
    
    ItemAction(final int kind, final int value)
    {
        this.itemId = -1;
        this.fakeKind = kind;
        this.fakeValue = value;
    }

    private final short itemId;
    private int fakeKind = -1;
    private int fakeValue;
}
