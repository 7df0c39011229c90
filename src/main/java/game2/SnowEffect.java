package game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game2.main.GameCore;

public final class SnowEffect extends Effect
{

	public SnowEffect(int i, int j)
	{
		kind = 0;
		count = 0;
		flakes = new Vector();
		kind = (byte)i;
		count = 10 * j;
		if(Layout.scale == 1)
			count = 5 * j;
		startTime = (int)(System.currentTimeMillis() / 1000L);
		switch(i)
		{
		case 0:
			count = (GameCore.screenWidth * GameCore.margin) / 1000 + 50;
			break;

		case 1:
			count = 30;
			if(snowImage == null)
			{
				ImageLoader2.beginLoading(Strings.LOADING);
				snowImage = SpriteSheet.loadSheet("cobay", 16 * Layout.scale, 10 * Layout.scale);
				ImageLoader2.endLoading();
			}
			break;

		case 3:
			count = (GameCore.screenWidth * GameCore.margin) / 1000;
			ImageLoader2.beginLoading(Strings.LOADING);
			SpriteSheet.loadSheet("tuyet", 5 * Layout.scale, 5 * Layout.scale);
			ImageLoader2.endLoading();
			break;
		}
		for(int k = 0; k < count; k++)
		{
			Flake flake;
			(flake = new Flake(0, (10 * ((Camera.getInstance().viewY - (GameCore.margin * 2) + GameUtil.randomInt(GameCore.margin * 2)))))).x = ((-(GameCore.screenWidth / 2) + GameUtil.randomInt((GameBounds.mapWidthTiles * GameBounds.tileSize + GameCore.screenWidth))) * 10);
			if((i == 3) || (kind == 2))
				flake.layer = GameUtil.randomInt(3);
			else
				flake.layer = GameUtil.randomInt(4);
			flake.cycle = 4 * 4 + GameUtil.randomInt(3) * 4;
			flake.drift = GameUtil.randomPick(-1, 1);
			flake.frame = GameUtil.randomInt(flake.cycle);
			flake.phase = (byte)GameUtil.randomInt(20);
			flakes.addElement(flake);
		}

		if(i == 2)
		{
			for(int i1 = 0; i1 < flakes.size() - 1; i1++)
			{
				Flake flake1 = (Flake)flakes.elementAt(i1);
				for(int l = i1 + 1; l < flakes.size(); l++)
				{
					Flake flake2 = (Flake)flakes.elementAt(l);
					if(flake1.layer > flake2.layer)
					{
						flakes.setElementAt(flake1, l);
						flakes.setElementAt(flake2, i1);
						flake1 = flake2;
					}
				}

			}

		}
	}

	public final void update()
	{
		// now and then strengthen the wind, then let it decay back to 5
		int roll = 1;
		if(GameCore.tick % 6 == 3)
			roll = GameUtil.randomInt(15);
		if(roll == 0 && level == 5)
		{
			level = 5 + GameUtil.randomInt(20);
			timer = 50 + GameUtil.randomInt(100);
		}
		if(timer > 0)
			timer--;
		if(timer == 0 && level > 5 && GameCore.tick % 4 == 2)
			level--;
		switch(kind)
		{
		case 0:
			for(int i = 0; i < count; i++)
			{
				Flake flake = (Flake)flakes.elementAt(i);
				flake.y += 15 * (flake.layer + 1) + 3 * (3 - flake.layer);
				flake.age++;
				flake.x += (flake.layer + 1) << 2;
				if(flake.y / 10 > (Camera.getInstance().viewY + GameCore.margin) - 50 * (4 - flake.layer))
					respawn(flake);
				int j = (Camera.getInstance().viewX * (20 * (2 - flake.layer))) / 120;
				if(flake.x / 10 + j < Camera.getInstance().viewX - 10)
					flake.x += 10 * (GameCore.screenWidth + 20);
				if(flake.x / 10 + j > (Camera.getInstance().viewX + GameCore.screenWidth + 10))
					flake.x -= 10 * (GameCore.screenWidth + 20);
			}

			break;

		case 1:
			for(int k = 0; k < count; k++)
			{
				Flake flake1 = (Flake)flakes.elementAt(k);
				flake1.y += 10;
				flake1.x += 10 * flake1.drift + level * windSpeed;
				flake1.frame++;
				if(flake1.frame >= flake1.cycle)
					flake1.frame = 0;
				if(flake1.y / 10 > GameBounds.mapHeightTiles * GameBounds.tileSize - (4 - flake1.layer) * 20)
					respawn(flake1);
			}

			break;

		case 2:
			if(System.currentTimeMillis() / 1000L - startTime > elapsed)
			{
				elapsed++;
				for(int l = 0; l < 5; l++)
				{
					flakes.removeElementAt(0);
					count = flakes.size();
					if(count == 0)
					{
						super.reset();
						return;
					}
				}

			}
			for(int i1 = 0; i1 < count; i1++)
			{
				Flake flake2 = (Flake)flakes.elementAt(i1);
				flake2.y += 5 * (flake2.layer + 2);
				flake2.x += (flake2.layer + 1 << 1) + level * windSpeed;
				if(flake2.y / 10 > GameBounds.mapHeightTiles * GameBounds.tileSize - (4 - flake2.layer) * 20)
					respawn(flake2);
			}

			break;

		case 3:
			for(int j1 = 0; j1 < count; j1++)
			{
				Flake flake3 = (Flake)flakes.elementAt(j1);
				flake3.y += 3 * (flake3.layer + 4);
				flake3.x += (flake3.layer + 1 << 1) + level * windSpeed;
				if(flake3.y / 10 > GameBounds.mapHeightTiles * GameBounds.tileSize - (4 - flake3.layer) * 20)
					respawn(flake3);
			}

			break;
		}
	}

	private void respawn(Flake flake)
	{
		if(oneShot)
		{
			flakes.removeElement(flake);
			count = flakes.size();
			if(flakes.size() == 0)
			{
				super.reset();
				return;
			}
		} else
		{
			flake.y = 10 * (Camera.getInstance().viewY - GameCore.spawnOffset + GameUtil.randomInt(GameCore.margin * 2));
			flake.x = 10 * (-(GameCore.screenWidth / 2) + GameUtil.randomInt((GameBounds.mapWidthTiles * GameBounds.tileSize + GameCore.screenWidth)));
		}
	}

	public final void paint(Graphics g)
	{
		GameCore.drawWorld(g);
		g.translate(-Camera.getInstance().viewX, -Camera.getInstance().viewY);
	}

	public static void clearStatics()
	{
		snowImage = null;
		level = 0;
		timer = 0;
		windSpeed = 0;
	}

	private byte kind;
	private int count;
	public int elapsed;
	private int startTime;
	private Vector flakes;
	private static SpriteSheet snowImage;
	private static int level;
	private static int timer;
	private static int windSpeed;

	public final void reset()
	{
		super.reset();
	}

	static 
	{
		ClassRegistry.register(102);
		initStatics();
	}

	public static void initStatics()
	{
		level = 5;
		windSpeed = GameUtil.randomPick(1, -1);
	}
}
