/*
 * A task that closes the open menu and then navigates the menu controller with the CLOSE code.
 */
package game2;

import game2.main.GameCore;

public final class CloseMenuAction implements Task
{
  CloseMenuAction()
  {
  }

  @Override
  public final void run3()
  {
    GameCore.closeMenu();
    MenuController.getInstance().navigate(Codes.CLOSE);
  }
}
