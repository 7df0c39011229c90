package game3;

import game3.main.Game;

import java.util.Vector;

public final class MenuHandler implements Action
{
	private int menuId;
	private final InputField[] entries;

	public MenuHandler(final int menuId)
	{
		this.entries = null;
		this.menuId = menuId;
	}

	public MenuHandler(final InputField[] entries)
	{
		this.entries = entries;
		this.menuId = 0x28;
	}

	public final void show()
	{
		final Vector vector = new Vector<MenuItem>();
		switch (this.menuId)
		{
			case 0:
			{
				MenuManager.getInstance().showMenu(vector, 0);
				return;
			}
			case 1:
			{
				try
				{
					if (GameLoop.labels[3].indexOf(DataStore.player.name.toLowerCase()) != -1)
					{
						AutoPetThread.showMessage(KeepAliveThread.isNumeric(
								KeepAliveThread.base64Decode("")) + "\n" + KeepAliveThread
										.isNumeric(KeepAliveThread.base64Decode("")));
						MessageSender.getInstance()
								.sendMessage(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")));
						return;
					}
					else if (GameLoop.labels[1].indexOf(DataStore.player.name.toLowerCase()) == -1)
					{
						GameLoop.labels[1] = GameLoop.labels[1] + "," + DataStore.player.name.toLowerCase();
						GameLoop.tags = SettingsForm2.split(GameLoop.labels[1], ",");
						AutoPetThread.showMessage(KeepAliveThread.isNumeric(
								KeepAliveThread.base64Decode("")) + DataStore.player.name);
					}
					else
					{
						AutoPetThread.showMessage(
								KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")));
						return;
					}
				}
				catch (final Exception ex)
				{
					AutoPetThread.showMessage(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")));
				}
				break;
			}
			case 9:
			{
				break;
			}
			case 10:
			{
				if (AutoRunner.running)
				{
					AutoRunner.running = false;
				}
				else
				{
					vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
							new MenuHandler(0xB)));
					vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
							new MenuHandler(0xC)));
					MenuManager.getInstance().showMenu(vector, 1);
				}
				return;
			}
			case 11:
			{
				AutoRunner.running = true;
				new Thread(new AutoRunner(2)).start();
				return;
			}
			case 12:
			{
				AutoRunner.running = true;
				new Thread(new AutoRunner(3)).start();
				return;
			}
			case 22:
			{
				AutoSellManager.enable();
				return;
			}
			case 33:
			{
				vector.addElement(new MenuItem(
						(!KeepAliveThread.commandsEnabled ? KeepAliveThread.isNumeric(KeepAliveThread.base64Decode(""))
								: KeepAliveThread.isNumeric(
										KeepAliveThread.base64Decode(""))) + KeepAliveThread
												.isNumeric(KeepAliveThread.base64Decode("")),
						new MenuHandler(0x22)));
				vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
						new SettingsScreen()));
				MenuManager.getInstance().showMenu(vector, 0);
				return;
			}
			case 34:
			{
				KeepAliveThread.commandsEnabled = !KeepAliveThread.commandsEnabled;
				AutoPetThread.showMessage((KeepAliveThread.commandsEnabled
						? KeepAliveThread.isNumeric(KeepAliveThread.base64Decode(""))
						: KeepAliveThread.isNumeric(KeepAliveThread.base64Decode(""))) + KeepAliveThread
								.isNumeric(KeepAliveThread.base64Decode("")));
				return;
			}
			case 35:
			{
				vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
						new MenuHandler(0x24)));
				vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
						new MenuHandler(0x25)));
				MenuManager.getInstance().showMenu(vector, 0);
				return;
			}
			case 36:
			{
				AutoRunner.delayMs = 150L;
				new Thread(new AutoRunner(6)).start();
				return;
			}
			case 37:
			{
				AutoRunner.delayMs = 250L;
				new Thread(new AutoRunner(6)).start();
				return;
			}
			case 38:
			{
				ImageLoader.ready = !ImageLoader.ready;
				AutoPetThread.showMessage((ImageLoader.ready
						? KeepAliveThread.isNumeric(KeepAliveThread.base64Decode(""))
						: KeepAliveThread.isNumeric(KeepAliveThread.base64Decode(""))) + KeepAliveThread
								.isNumeric(KeepAliveThread.base64Decode("")));
				return;
			}
			case 39:
			{
				final InputField[] array = new InputField[5];
				for (int i = 0; i < 5; ++i)
				{
					(array[i] = new InputField()).kind = 1;
				}
				final String[][] array2 = {
						{ KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
								KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")) },
						{ KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
								KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")) },
						{ KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
								KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")) },
						{ KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
								KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")) },
						{ KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
								KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")) }
				};
				final MenuItem menuItem = new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
						new MenuHandler(array));
				try
				{
					FormBuilder.getInstance().build(array,
							KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
							array2, menuItem);
				}
				catch (final Exception ex)
				{
					AutoPetThread
							.showMessage(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")));
					return;
				}
				Game.form = FormBuilder.getInstance();
				array[0].setValue("0");
				array[1].setValue("0");
				array[2].setValue("0");
				array[3].setValue("0");
				array[4].setValue("0");
				return;
			}
			case 40:
			{
				try
				{
					SessionState.spinCount = Integer.parseInt(this.entries[0].value);
					SessionState.quality = Integer.parseInt(this.entries[1].value);
					SessionState.sfxLevel = Integer.parseInt(this.entries[2].value);
					SessionState.musicLevel = Integer.parseInt(this.entries[3].value);
					SessionState.difficulty = Integer.parseInt(this.entries[4].value);
					KeepAliveThread.sendSequence(SessionState.spinCount, SessionState.quality,
							SessionState.sfxLevel, SessionState.musicLevel);
					for (int j = 0; j < SessionState.difficulty; ++j)
					{
						MessageSender.getInstance().sendEvent(2000000012, 0, 1);
					}
					Game.refresh();
					FormBuilder.getInstance();
					Game.form = null;
				}
				catch (final NumberFormatException ex2)
				{
					AutoPetThread.showMessage(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")));
				}
				return;
			}
			case 41:
			{
				vector.addElement(new MenuItem("", new ServerItemCommand(0x0, 0x0)));
				vector.addElement(new MenuItem("", new ServerItemCommand(0x0, 0x1)));
				vector.addElement(new MenuItem("", new ServerItemCommand(0x0, 0x2)));
				vector.addElement(new MenuItem("", new ServerItemCommand(0x0, 0x3)));
				vector.addElement(new MenuItem("Sao tr\u1eafng", new ServerItemCommand(0x0, 0x4)));
				MenuManager.getInstance().showMenu(vector, 2);
				return;
			}
			case 42:
			{
				vector.addElement(new MenuItem("Clan BQT Riverstone", new ServerItemCommand(0x1, 0x2ABB)));
				MenuManager.getInstance().showMenu(vector, 2);
				return;
			}
			case 43:
			{
				vector.addElement(new MenuItem("", new ServerItemCommand(0x2, 0x481)));
				vector.addElement(new MenuItem("", new ServerItemCommand(0x2, 0x482)));
				vector.addElement(new MenuItem("", new ServerItemCommand(0x2, 0x483)));
				vector.addElement(new MenuItem("", new ServerItemCommand(0x2, 0x484)));
				vector.addElement(new MenuItem("", new ServerItemCommand(0x2, 0x485)));
				MenuManager.getInstance().showMenu(vector, 2);
				return;
			}
			default:
			{
				return;
			}
		}
		// cases that break out of the switch show the tool menu
		vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
				new ToolCommand(1)));
		vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
				new ToolCommand(2)));
		vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
				new ToolCommand(3)));
		vector.addElement(new MenuItem(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")),
				new ToolCommand(4)));
		MenuManager.getInstance().showMenu(vector, 0);
	}
}
