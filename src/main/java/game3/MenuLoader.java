package game3;

import java.util.Vector;

import game3.main.Game;

public final class MenuLoader implements Showable
{
	public final void show()
	{
		Vector vector1 = new Vector();
		int i;
		for (i = 0; i < IconDefs.items.length; ++i) {
			// Create a new icon menu item with the appropriate title, action, and index
			vector1.addElement(new IconMenuItem3(AppText.itemTitle, new ItemSelectAction(IconDefs.items[i].itemId, i), i));
		}
		
		if (GameMode.mode != 29) {
            for (i = 0; i < IconDefs.unitItems.size(); ++i) {
                final UnitData unitData = (UnitData) IconDefs.unitItems.elementAt(i);
                vector1.addElement(new UnitMenuItem(AppText.itemTitle, new OpenTableAction(unitData), unitData, i));
            }
		}
		Vector vector3 = new Vector();
		
		for (i = 0; i < IconDefs.itemInfos.size(); ++i) {
			final ItemInfo itemInfo;
			if ((itemInfo = (ItemInfo) IconDefs.itemInfos.elementAt(i)).visible && (itemInfo.count > 0 || itemInfo.amount > 0)) {
				vector3.addElement(new AvatarMenuItem(AppText.itemTitle, new ItemInfoAction(itemInfo), itemInfo, i));
			}
		}
		ActionQueue.getInstance().reset();
		final ActionQueue actionQueue = ActionQueue.getInstance();

		String[] tabTitles = new String[] { AppText.tabTitle1, AppText.tabTitle2, AppText.tabTitle3 };
		Renderer.prepare();
		Vector vector4 = Renderer.getItems();
		actionQueue.setTabs(tabTitles, new Vector[] { vector1, vector3, vector4 }, null);
		// Show the popup once when it is enabled
		if (Game.popupEnabled && !Popup.shown) {
			Game.popup = new Popup();
			Game.popup.show(ActionQueue.instance);
		}
	}
}
