/*
 * Hands Renderer six image widgets. Four are buy commands for items 50, 56, 54 and 52, with images
 * and labels from the sell tables. One is menu action 18, and the last is a buy command with -1
 * that uses the fifth table column.
 */
package game3;

import java.util.Vector;

public final class StoreMenuBuilder implements Showable {
   StoreMenuBuilder() {
   }

   public final void show() {
      Vector items;
      (items = new Vector()).addElement(new ImageWidget(UiStrings.sellActionsAndLabels[0][0], UiStrings.sellActionsAndLabels[1][0], new BuyCommand(50)));
      items.addElement(new ImageWidget(UiStrings.sellActionsAndLabels[0][1], UiStrings.sellActionsAndLabels[1][1], new BuyCommand(56)));
      items.addElement(new ImageWidget(UiStrings.sellActionsAndLabels[0][2], UiStrings.sellActionsAndLabels[1][2], new BuyCommand(54)));
      items.addElement(new ImageWidget(UiStrings.sellActionsAndLabels[0][3], UiStrings.sellActionsAndLabels[1][3], new BuyCommand(52)));
      // Only this entry uses a fixed image and label rather than the tables, so table column 4
      // goes to the final entry.
      items.addElement(new ImageWidget("bo.png", "B\u00e1n b\u00f2", new MenuActionCommand(18)));
      items.addElement(new ImageWidget(UiStrings.sellActionsAndLabels[0][4], UiStrings.sellActionsAndLabels[1][4], new BuyCommand(-1)));
      Renderer.setItems(items);
   }
}
