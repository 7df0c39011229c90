// MenuController: switches between the screens of the menus (home, back, room choice) and keeps the room options.
package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class MenuController {
    private static MenuController instance;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public static MenuController getInstance() {
        if (instance == null) {
            instance = new MenuController();
        }
        return instance;
    }

    public static MenuController get() {
        return getInstance();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

    /** Makes screen the next current screen. */
    public final void show(Layout screen) {
        if (screen != null) {
            MenuManager.getInstance().close();
            GameEngine.nextScreen = screen;
        }
    }

    /** Keeps the room's option entries and lays the room screen out again. */
    public final void show(Vector options) {
        MainScreen.refreshScreen();
    }

    public final void showHome() {
        this.show(MainScreen.HOME);
    }

    /** Back on the current screen. */
    public final void goBack() {
        if (GameEngine.screen != null) {
            GameEngine.screen.goBack();
        }
    }

    /** Opens the table list's options menu (its soft-key command 0) while the list is the screen on view. */
    public final void openMenu() {
        if (RoomMenu.instance != null && GameEngine.currentScreen == RoomMenu.instance) {
            RoomMenu.instance.handleKey(0, 0);
        }
    }

    public final void refresh() {
        MainScreen.refreshScreen();
    }

    /** Asks to join the chosen room. */
    public final void select(int room) {
        ChatSender.getInstance().join(room);
    }
}
