package game;

import java.util.Vector;

public final class MarketMenuCommand implements Action {
  MarketMenuCommand() {}

  @Override
  public final void run2() {
    Vector list = new Vector();
    list.addElement(new ImageButton(FarmStrings.sellActions[0][0], FarmStrings.sellActions[1][0], new SellCommand(50)));
    list.addElement(new ImageButton(FarmStrings.sellActions[0][1], FarmStrings.sellActions[1][1], new SellCommand(56)));
    list.addElement(new ImageButton(FarmStrings.sellActions[0][2], FarmStrings.sellActions[1][2], new SellCommand(54)));
    list.addElement(new ImageButton(FarmStrings.sellActions[0][3], FarmStrings.sellActions[1][3], new SellCommand(52)));
    list.addElement(new ImageButton("bo.png", "B\u00e1n b\u00f2", new MenuAction(18)));
    list.addElement(new ImageButton(FarmStrings.sellActions[0][4], FarmStrings.sellActions[1][4], new SellCommand(-1)));
    ItemManager2.setMenu(list);
  }
}
