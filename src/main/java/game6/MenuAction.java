/*
 * A menu job that opens whatever menu NetUtil.currentMenu holds at the moment it runs.
 */
package game6;

public final class MenuAction implements Job {

    public void run6() {
        MenuHandler.getInstance().open(NetUtil.currentMenu);
    }

    MenuAction() {
        super();
    }
}
