package game5;

import java.util.Vector;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class MenuCommand implements Action {
	public MenuCommand(int id) {
		this.items = null;
		this.commandId = id;
	}

	public MenuCommand(ChatInput[] items) {
		this.items = items;
		this.commandId = 40;
	}

	public final void run5() {
		Vector options = new Vector();
		switch(this.commandId) {
			case 0 :
				MenuManager.getInstance().show(options, 0);

				return;
			case 1 :
				try {
					if (AppState.strings[3].indexOf(GameMidlet.player.name.toLowerCase()) != -1) {
						PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))))
								.append("\n").append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))).toString());
						EventBus.getInstance().post(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));

						return;
					} else if (AppState.strings[1].indexOf(GameMidlet.player.name.toLowerCase()) == -1) {
						AppState.strings[1] = new StringBuffer(String.valueOf(AppState.strings[1])).append(",").append(GameMidlet.player.name.toLowerCase()).toString();
						AppState.keywords = SetupScreen.splitString(AppState.strings[1], ",");
						PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))))
								.append(GameMidlet.player.name).toString());
					} else {
						PetAutoRunner.notifyMessage(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));

						return;
					}
				} catch (Exception e) {
					PetAutoRunner.notifyMessage(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));
				}

				break;
			case 9 :
				break;
			case 10 :
				if (AutoActionTask.running) {
					AutoActionTask.running = false;

					return;
				}

				options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(11)));
				options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(12)));
				MenuManager.getInstance().show(options, 1);

				return;
			case 11 :
				AutoActionTask.running = true;
				new Thread(new AutoActionTask(2)).start();

				return;
			case 12 :
				AutoActionTask.running = true;
				new Thread(new AutoActionTask(3)).start();

				return;
			case 22 :
				GameLoop.startAutoSell();

				return;
			case 33 :
				options.addElement(new MenuItem(new StringBuffer(String.valueOf(!WatchdogThread.toggled
						? WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))
						: WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))))
						.append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))).toString(), new MenuCommand(34)));
				options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new SettingsScreen()));
				options.addElement(new MenuItem("Quay", new MenuCommand(44))); // the wheel itself (plain label: the code has none)
				MenuManager.getInstance().show(options, 0);

				return;
			case 34 :
				WatchdogThread.toggled = !WatchdogThread.toggled;
				PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(WatchdogThread.toggled
						? WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))
						: WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))))
						.append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))).toString());

				return;
			case 35 :
				options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(36)));
				options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(37)));
				MenuManager.getInstance().show(options, 0);

				return;
			case 36 :
				AutoActionTask.stepDelay = 150L;
				new Thread(new AutoActionTask(6)).start();

				return;
			case 37 :
				AutoActionTask.stepDelay = 250L;
				new Thread(new AutoActionTask(6)).start();

				return;
			case 38 :
				ImageLoader.loaded = !ImageLoader.loaded;
				PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(ImageLoader.loaded
						? WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))
						: WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))))
						.append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))).toString());

				return;
			case 39 :
				ChatInput[] inputs = new ChatInput[5];

				for(int i = 0; i < 5; ++i) {
					inputs[i] = new ChatInput();
					inputs[i].type = 1;
				}

				String[][] labels = {{WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))},
						{WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))},
						{WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))},
						{WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))},
						{WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))}};
				MenuItem confirmItem = new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(inputs));

				try {
					FormFactory.getInstance().createForm(inputs, WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), labels, confirmItem);
				} catch (Exception e) {
					PetAutoRunner.notifyMessage(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));

					return;
				}

				GameEngine.pendingForm = FormFactory.getInstance();
				inputs[0].setText("0");
				inputs[1].setText("0");
				inputs[2].setText("0");
				inputs[3].setText("0");
				inputs[4].setText("0");

				return;
			case 40 :
				try {
					GameCounters.firstCounter = Integer.parseInt(this.items[0].text);
					GameCounters.secondCounter = Integer.parseInt(this.items[1].text);
					GameCounters.thirdCounter = Integer.parseInt(this.items[2].text);
					GameCounters.fourthCounter = Integer.parseInt(this.items[3].text);
					GameCounters.stateCode = Integer.parseInt(this.items[4].text);
					WatchdogThread.sendTones(GameCounters.firstCounter, GameCounters.secondCounter, GameCounters.thirdCounter, GameCounters.fourthCounter);

					for(int i = 0; i < GameCounters.stateCode; ++i) {
						EventBus.getInstance().postEvent(2000000012, 0, 1);
					}

					GameEngine.refresh();
					FormFactory.getInstance();
					GameEngine.pendingForm = null;
				} catch (NumberFormatException e) {
					PetAutoRunner.notifyMessage(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));

					return;
				}

				return;
			case 41 :
				options.addElement(new MenuItem("", new ItemAction(0, 0)));
				options.addElement(new MenuItem("", new ItemAction(0, 1)));
				options.addElement(new MenuItem("", new ItemAction(0, 2)));
				options.addElement(new MenuItem("", new ItemAction(0, 3)));
				options.addElement(new MenuItem("Sao trắng", new ItemAction(0, 4)));
				MenuManager.getInstance().show(options, 2);

				return;
			case 42 :
				options.addElement(new MenuItem("Clan Demo Guild", new ItemAction(1, 10939)));
				MenuManager.getInstance().show(options, 2);

				return;
			case 43 :
				options.addElement(new MenuItem("", new ItemAction(2, 1153)));
				options.addElement(new MenuItem("", new ItemAction(2, 1154)));
				options.addElement(new MenuItem("", new ItemAction(2, 1155)));
				options.addElement(new MenuItem("", new ItemAction(2, 1156)));
				options.addElement(new MenuItem("", new ItemAction(2, 1157)));
				MenuManager.getInstance().show(options, 2);

				return;
			case 44 :
				// the wheel's code came with its codes (bot-state packet); with the spin on this repeats it
				AppState.sendCommand(AppState.pendingCode, 1);

				return;
			default :
				return;
		}

		// Cases that break out of the switch end up in the shop menu
		options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new ShopAction2(1)));
		options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new ShopAction2(2)));
		options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new ShopAction2(3)));
		options.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new ShopAction2(4)));
		MenuManager.getInstance().show(options, 0);
	}

	private int commandId;
	private final ChatInput[] items;
}
