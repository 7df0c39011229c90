// HelperMenu: the root of the helper menus, opened on the game screen by the right soft key when the screen leaves it free.
package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class HelperMenu implements Action {
    /** 0 = the root menu; another value builds that entry's own action when it is chosen (forms read their settings then). */
    private final int entry;

    public HelperMenu(int entry) {
        this.entry = entry;
    }

    /** The entries, with the labels the code gives them where it has one. */
    public final void run5() {
        switch (this.entry) {
        case 0:
            Vector items = new Vector();
            items.addElement(new MenuItem(Messages.utilityMenuLabels[0][0], new ShopMenuAction2()));
            items.addElement(new MenuItem(Messages.chatModeTexts[1], new MenuAction(-1)));
            items.addElement(new MenuItem("Bộ gõ", new ShopMenuAction()));
            items.addElement(new MenuItem("Troll", new TrollMenu()));
            items.addElement(new MenuItem("NPC", new GameSettings(0)));
            items.addElement(new MenuItem("Giao diện", new ThemeSelector(0)));
            items.addElement(new MenuItem(Messages.speedModTexts[1], new HelperMenu(1)));
            items.addElement(new MenuItem("Fake tất cả", new MenuOpener(3)));
            items.addElement(new MenuItem(Messages.diamondTexts[8], new MenuOpener(1)));
            items.addElement(new MenuItem("Nông trại", new MenuOpener(2)));
            items.addElement(new MenuItem(Messages.smartAutoTexts[1], new HelperMenu(2)));
            items.addElement(new MenuItem("Auto Diamond", new HelperMenu(3)));
            items.addElement(new MenuItem(Messages.autoJewelTexts[0], new MenuOptionAction(1)));
            items.addElement(new MenuItem("Auto bán", new AutoSellMenu()));
            items.addElement(new MenuItem(Messages.farmMenuLabels[0][1], new ShopMenuBuilder()));
            items.addElement(new MenuItem("Chặn tin nhắn", new BlockWordsForm(0)));
            items.addElement(new MenuItem("Chat", new ChatToggleAction(0)));
            items.addElement(new MenuItem("Nhà", AvatarManager.getInstance()));
            PetAutoRunner.addMenuItems(items);
            // the entries of the map the player is in come first
            AppState.insertMenuItems(items);
            MenuManager.getInstance().show(items, 0);
            return;
        case 1:
            new BrightnessSettings().run5();
            return;
        case 2:
            new FarmSettingsScreen().run5();
            return;
        case 3:
            Vector diamond = new Vector();
            diamond.addElement(new MenuItem(Messages.diamondTexts[1], new GameSettings(1)));
            diamond.addElement(new MenuItem(Messages.diamondTexts[0], new GameSettings(2)));
            diamond.addElement(new MenuItem(Messages.diamondTexts[2], new GameSettings(3)));
            diamond.addElement(new MenuItem(Messages.diamondTexts[16], new HelperMenu(4)));
            MenuManager.getInstance().show(diamond, 0);
            return;
        case 4:
            new AutoDiamondForm().run5();
            return;
        default:
        }
    }

    /**
     * The game screen's hook: the right soft key opens this menu when no popup is up and the screen on top
     * has no right soft key of its own (an open menu takes the key first and closes). Returns true when
     * the key was taken.
     */
    public static boolean onKey(int keyCode, Object top) {
        if (keyCode != -7 || GameEngine.activePopup != null) {
            return false;
        }
        if (top instanceof Layout) {
            Layout screen = (Layout) top;
            if (screen.rightKey != null) {
                return false;
            }
        }
        new HelperMenu(0).run5();
        return true;
    }
}
