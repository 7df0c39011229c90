/*
 * Fills the inventory with six image widgets, in the order added. Five take their image name from
 * row 0 of sellMenuLabels and their label from row 1, paired with ItemType codes 50, 56, 54, 52
 * and -1. A fixed entry with its own image and label, running AutoSettingsCommand 18, goes just
 * before the last one.
 */
package game2;

import java.util.Vector;

public final class ShopMenuAction implements Task
{
  ShopMenuAction()
  {
  }

  @Override
  public final void run3()
  {
    Vector vector = new Vector();
    vector.addElement(new ImageWidget(FarmStrings.sellMenuLabels[0][0], FarmStrings.sellMenuLabels[1][0], new ItemType(50)));
    vector.addElement(new ImageWidget(FarmStrings.sellMenuLabels[0][1], FarmStrings.sellMenuLabels[1][1], new ItemType(56)));
    vector.addElement(new ImageWidget(FarmStrings.sellMenuLabels[0][2], FarmStrings.sellMenuLabels[1][2], new ItemType(54)));
    vector.addElement(new ImageWidget(FarmStrings.sellMenuLabels[0][3], FarmStrings.sellMenuLabels[1][3], new ItemType(52)));
    vector.addElement(new ImageWidget("bo.png", "Bán bò", new AutoSettingsCommand(18)));
    vector.addElement(new ImageWidget(FarmStrings.sellMenuLabels[0][4], FarmStrings.sellMenuLabels[1][4], new ItemType(-1)));
    Inventory.setItems(vector);
  }
}
