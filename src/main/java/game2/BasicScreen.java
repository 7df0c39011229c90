/*
 * A Layout subclass that passes update and paint to its parent and adds an empty refresh hook.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public class BasicScreen extends Layout
{
  @Override
  public void update()
  {
    super.update();
  }

  public void refresh()
  {
  }

  @Override
  public void paint(Graphics g)
  {
    super.paint(g);
  }
}
