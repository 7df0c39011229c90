package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class MenuOpener implements Action {

    private int mode;
    /** The shop was chosen before the farm's state (which brings its types) was in: it opens with the state. */
    static boolean shopAsked;

    public MenuOpener(final int mode) {
        this.mode = mode;
    }

    public final void run5() {
        Vector vector;
        switch (this.mode) {
            case 1: {
                (vector = new Vector()).addElement(new MenuItem(!AutoActionTask.running ? WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")) : WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(10)));
                vector.addElement(new MenuItem("Auto click", new OptionsMenuBuilder()));
                vector.addElement(new MenuItem("Tốc độ", new BrightnessSettings()));
                vector.addElement(new MenuItem("Fake tất cả", new MenuOpener(3)));
                if (ActionDispatcher.infoPanel != null) {
                    vector.addElement(new MenuItem("Xem thông tin", new ShowInfoAction()));
                }
                MenuManager.getInstance().show(vector, 0);
                break;
            }
            case 2: {
                (vector = new Vector()).addElement(new MenuItem("Chăm sóc smart", new SmartCareAction()));
                vector.addElement(new MenuItem("Auto click", new OptionsMenuBuilder()));
                vector.addElement(new MenuItem("Tốc độ", new BrightnessSettings()));
                vector.addElement(new MenuItem("Nhà kho", new UpdateTask()));
                vector.addElement(new MenuItem("Nhà bếp", new KitchenAction()));
                vector.addElement(new MenuItem(Messages.farmMenuLabels[1][0], new MenuOpener(5)));
                // the crop and animal care entries, labelled from Messages' farm arrays
                vector.addElement(new MenuItem(Messages.farmActionItems[1][3], new ItemMenuAction()));
                if (ItemClickAction.chosen != null) {
                    // sow the seed held in hand
                    vector.addElement(new MenuItem(Messages.farmMenuLabels[1][3], new PlacementTask(ItemClickAction.chosen.id, 1)));
                }
                vector.addElement(new MenuItem(Messages.farmActionItems[1][1], new ShowMenuTask()));
                vector.addElement(new MenuItem(Messages.farmActionItems[1][2], new ActionQueueRunner()));
                vector.addElement(new MenuItem(Messages.animalActionItems[1][0], new MenuOpener(4)));
                vector.addElement(new MenuItem(Messages.animalActionItems[1][2], new ListChecker()));
                MenuManager.getInstance().show(vector, 0);
                break;
            }
            case 4: {
                // feed: choose the animal, its food (121) is used on it
                vector = new Vector();
                for (int i = 0; i < Renderer.creatures.size(); ++i) {
                    Creature creature = (Creature) Renderer.creatures.elementAt(i);
                    vector.addElement(new MenuItem(PetList.getPlayerState(creature.kind).label + " " + (i + 1), new ChooseItemCallback(null, creature)));
                }
                MenuManager.getInstance().show(vector, 0);
                break;
            }
            case 5: {
                // the shop: the farm state's types, one bought per choice (PurchaseAction guards 263's price)
                if (!Renderer.farmLoaded) {
                    shopAsked = true;
                    DialogManager.getInstance().requestFarm();
                    break;
                }
                vector = new Vector();
                for (int i = 0; i < PetList.pets.length; ++i) {
                    vector.addElement(new MenuItem(PetList.pets[i].name, new PurchaseAction(PetList.pets[i].id)));
                }
                MenuManager.getInstance().show(vector, 0);
                break;
            }
            case 3: {
                (vector = new Vector()).addElement(new MenuItem("Fake xu", new DepositAction(false)));
                vector.addElement(new MenuItem("Fake lượng", new QuantityPrompt(false)));
                vector.addElement(new MenuItem("Fake xèng", new AmountInputAction(false)));
                vector.addElement(new MenuItem("Fake sao", new MenuCommand(41)));
                vector.addElement(new MenuItem("Fake logo clan", new MenuCommand(42)));
                vector.addElement(new MenuItem("Fake nhẫn", new MenuCommand(43)));
                MenuManager.getInstance().show(vector, 1);
                break;
            }
            default: {
                GameEngine.refreshMenu();
                ChatSender.getInstance().sendStatus(2);
            }
        }
    }
}
