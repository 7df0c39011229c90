/*
 * Menu item that hands its painting to a supplied Listener, while MenuItem keeps the label and
 * action as usual.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class DelegateMenuItem extends MenuItem
{

   DelegateMenuItem(String s, Action action, Listener listener)
   {
      super(s, action);
      delegate = listener;
   }

   public final void paint(Graphics g, int x, int y)
   {
      delegate.paint(g, x, y);
   }

   private final Listener delegate;
}
