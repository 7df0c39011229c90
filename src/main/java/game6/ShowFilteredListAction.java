/*
 * Builds a menu from inventory items whose ids are 111 to 115 inclusive, labelling each with its
 * item info title and the item's price in parentheses. Choosing an entry runs a SelectItemAction
 * for that id. If no item matches, a message is shown instead, with a MenuLoader as its follow-up.
 */
package game6;

import java.util.Vector;

public final class ShowFilteredListAction
    implements Job
{

    public final void run6()
    {
        Vector vector = new Vector();
        Vector vector1 = ConfigStore.inventory;
        for(int i = 0; i < vector1.size(); i++)
        {
            ShopItem shopitem;
            // Both range ends are included, so ids 111 and 115 match.
            if((shopitem = (ShopItem)vector1.elementAt(i)).id >= 111 && shopitem.id <= 115)
            {
                Painter painter = ConfigStore.getItemInfo(shopitem.id);
                String s = (new StringBuffer()).append(painter.title).append("(").append(shopitem.price).append(")").toString();
                vector.addElement(new PainterMenuItem(s, new SelectItemAction(shopitem.id), painter));
            }
        }

        if(vector.size() > 0)
        {
            ConfigStore.showList(vector);
            return;
        } else
        {
            Settings2.showMessage(StringTable.titles[2], StringTable.messages[4], new MenuLoader());
            return;
        }
    }

    ShowFilteredListAction()
    {
    }
}
