package game2;

public final class Sprite
{

	public Sprite(int i, int j, int k, int l)
	{
		type = i;
		level = j;
		width = k;
		height = l;
		active = false;
		delayBase = 50;
		speedBase = 54;
		if (Layout.scale == 2)
		{
			delayBase = 108;
			speedBase = 108;
		}
	}

	public static void clearStatics()
	{
		frameTable = null;
		speedBase = 0;
		delayBase = 0;
	}

	int type;
	int posX;
	int posY;
	int level;
	int width;
	int height;
	static int frameTable[][];
	boolean active;
	static byte speedBase;
	static byte delayBase;

	static 
	{
		ClassRegistry.register(128);
		initFrameTable();
	}

	public static void initFrameTable()
	{
		frameTable = new int[3][];
		frameTable[0] = new int[] {
			6, 0, 7, 1, 6, 2, 7, 3
			};
		frameTable[1] = new int[] {
			6, 5, 7, 4, 6, 3, 7, 2
			};
		frameTable[2] = new int[] {
			7, 4, 6, 1, 7, 3, 6, 5
			};
	}
}
