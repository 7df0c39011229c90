/*
 * A Config screen that does nothing on show and otherwise leaves selection and painting to Config.
 */
package game4;

import javax.microedition.lcdui.Graphics;

public class DefaultScreen extends Config
{
	public void onShow(){}

	public void onSelect()
	{
		super.onSelect();
	}

	public void paintContent(Graphics g)
	{
		super.paintContent(g);
	}
}
