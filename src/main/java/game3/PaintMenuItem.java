package game3;

public final class PaintMenuItem extends game3.MenuItem
{

    PaintMenuItem(String s, Action action)
    {
        super(s, action);
    }

    public final void paint(javax.microedition.lcdui.Graphics graphics, int i, int j)
    {
    	 game3.Renderer.icons.drawIcon(1, i, j, 0, 3, graphics);
    }
}
