package game3;

import javax.microedition.lcdui.Graphics;

public abstract class Sprite
{
	public int posX;
	public int posY;
	public byte direction = 0;
	public short animTime = 0;
	public static int defaultSpeed;

	public void update()
	{
	}

	public void paint(final Graphics graphics)
	{
	}

	public static void cinitclone()
	{
		Sprite.defaultSpeed = AvatarViewState.speedScale;
	}

	public static void clears()
	{
		Sprite.defaultSpeed = 0;
	}

	static
	{
		Static.regClass(0x85);
		cinitclone();
	}
}
