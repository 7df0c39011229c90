package game3;

import game3.main.Main;

/**
 * Looks through Renderer.entries for the first entry with id 121, fetches its ItemInfo and uses it
 * on the sprite through Renderer.useItem. If no such entry is found, it shows noItemText and sends
 * key event 8 with -1 to the renderer instance.
 */
public final class ItemUseAction implements Showable {
    private final CropSprite sprite;
    private Renderer view;

    ItemUseAction(Renderer view, CropSprite sprite)
    {
        this.view = view;
        this.sprite = sprite;
    }

    public void show()
    {
        boolean found = false;
        for (int j = 0; j < Renderer.entries.size(); j++)
        {
            ShopEntry entry = (ShopEntry) Renderer.entries.elementAt(j);
            if (entry.id == 121)
            {
                ItemInfo info = Renderer.findItemInfo(entry.id);
                Renderer.useItem(view, info, entry.id, sprite);
                found = true;
                break;
            }
        }
        if (!found)
        {
            Main.showMessage(AppText.noItemText);
            Renderer.instance().keyEvent(8, -1);
        }
    }
}
