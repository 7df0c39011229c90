package game4;

import java.util.Vector;

public final class ItemAddTask implements Action
{
	private final MenuItem item;

	ItemAddTask(MenuItem item)
	{
		this.item=item;
	}

	public final void run4()
	{
		Vector items;
		(items=new Vector()).addElement(item);
		items.addElement(new MenuItem(Labels.extraItemLabel,new ExtraItemAction()));
		MenuDisplay.getInstance().addItems(items,0);
	}
}
