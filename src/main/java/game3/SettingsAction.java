package game3;

import game3.main.GameMidlet;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// === 行为动作类 ===

public final class SettingsAction implements Action
{
	private final int actionId;
	public static boolean enabled;
	public static int stockLimit;
	public static int maxLimit;

	public SettingsAction(final int actionId)
	{
		this.actionId = actionId;
	}

	public final void show()
	{
		switch (actionId)
		{
			case 1:
			{
				SettingsAction.enabled = true;
				break;
			}
			case 2:
			{
				SettingsAction.enabled = false;
				MessageTracker.flagged = false;
				break;
			}
			case 3:
			{
				MessageTracker.sendCount = 0;
				MessageTracker.receiveCount = 0;
				MessageTracker.flagged = false;
				break;
			}
			case 4:
			{
				GameClient.getInstance().sendTarget(GameMidlet.current.userId);
				DataStore.getInstance().refresh();
				break;
			}
			default:
			{
				final Vector vector = new Vector<MenuItem>();
				vector.addElement(new MenuItem("NPC L\u00e1i Bu\u00f4n", new MenuAction(2)));
				vector.addElement(new MenuItem("NPC Th\u1ea7n T\u00e0i", new MenuAction(3)));
				vector.addElement(new MenuItem(Strings.sellerLabel, new SettingsAction(4)));
				MenuManager.getInstance().showMenu(vector, 2);
				break;
			}
		}
	}

	public static void cinitclone()
	{
		SettingsAction.enabled = false;
		SettingsAction.stockLimit = 500;
		SettingsAction.maxLimit = 1000;
		try
		{
			final RecordStore store;
			if ((store = lib.RecordStore.ipenRecordStore(Messages.diamondTexts[13], false)) != null)
			{
				final byte[] record = store.getRecord(1);
				final byte[] record2 = store.getRecord(2);
				SettingsAction.stockLimit = Integer.parseInt(new String(record));
				SettingsAction.maxLimit = Integer.parseInt(new String(record2));
				store.closeRecordStore();
			}
		}
		catch (final NumberFormatException ex)
		{
		}
		catch (final RecordStoreException ex2)
		{
		}
	}

	public static void clears()
	{
		SettingsAction.enabled = false;
		SettingsAction.stockLimit = 0;
		SettingsAction.maxLimit = 0;
	}

	static
	{
		Static.regClass(0x51);
		cinitclone();
	}
}
