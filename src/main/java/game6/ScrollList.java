/*
 * Lays out and hit-tests a horizontal strip of items centred on screen. The selected item is drawn
 * wide enough for its label, and each other item takes one rowHeight-wide cell. setup or resize
 * sizes the per-item values and ticks arrays, selectItem scrolls the window to keep the selection
 * visible, and paint passes the whole state to GameMain.renderer. getInstance creates one shared
 * instance, and clears drops it along with the static fields.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import l.main.GameMain;
import l.main.GameMidlet;

public final class ScrollList
{
	public static ScrollList instance;
	
	public int rowHeight = 10;
	
	public static int[] palette;
	
	public int x, y;
	
	public int width, height;
	
	public static String labelPrefix;
	
	private int firstVisible = 0;
	
	private int visibleRows;
	
	private String text;
	
	public int selectedIndex;
	
	public int[] values, ticks;
	
	private int itemCount;
	
	public int  itemWidth;
		
	public static byte style;
	
	static
	{
		Static.regClass(10);
		cinitclone();
	}
	
	public static ScrollList getInstance()
	{
		if(instance == null)
			instance = new ScrollList();
		return instance;
	}
	
	public ScrollList()
	{
		style = (byte)(Scale.factor << 1);
		if(GameMain.instance != null && GameMain.tallRows)
			rowHeight = 17;
		else
			rowHeight = 10;
		// Zoom scales the cell size, e.g. tall rows of 17 at zoom 1 give 34.
		if(GameMain.zoomLevel != 0)
			rowHeight *= (GameMain.zoomLevel + 1);
	}
	
	public void setup(String label, int x, int y, int maxItems)
	{
		// The x and y arguments become width and height, and layout derives the position.
		this.width = x;
		this.height = y;
		this.itemCount = maxItems;
		if (label != null)
		{
			text = label;
			// A label is cut to 10 characters only when it is also wider than half the strip.
			if(GameMain.font.stringWidth(text) > this.width / 2 && text.length() > 10)
				text = text.substring(0, 10);
			this.itemWidth = GameMain.font.stringWidth(text) + 10;
			if(GameMain.zoomLevel != 0 )
				this.itemWidth += GameMain.zoomLevel * 35;
		}
		if (this.itemWidth < 40)
		{
			this.itemWidth = 40;
		}
		layout();
		selectedIndex = 0;
		values = new int[this.itemCount];
		ticks = new int[this.itemCount];
		// E.g. width 200, itemWidth 40 and rowHeight 10 leave room for 16 other cells.
		visibleRows = (this.width - this.itemWidth) / rowHeight;
		firstVisible = 0;
	}
	
	public void layout()
	{
		this.x = GameMain.centerX - (this.width/2);
		this.y = (GameMain.screenHeight - GameMain.softKeyHeight) / 2 - this.height/2;
		
	}
	
	public void setItem(int id, int idx)
	{
		// The selected slot is left alone; any other slot gets the id and a fresh random tick.
		if (idx != selectedIndex)
		{
			values[idx] = id;
			ticks[idx] = GameUtil.randomInt(20);
		}
	}
	
	public void selectItem(String label, int id)
	{
		if (values != null && id < values.length)
		{
			values[id] = 0;
		}
		text = label;
		int w = GameMain.font.stringWidth(text);
		int tempw = w + 10;
		if ( tempw > this.itemWidth)
		{
			this.itemWidth = tempw  ;
			this.visibleRows = (width - itemWidth) / rowHeight;
		}
		selectedIndex = id;
		// Scrolls so the selection is the last visible cell, e.g. 5 visible cells and index 7 give
		// firstVisible 3; a selection left of the window becomes its first cell.
		if (selectedIndex >= visibleRows && visibleRows > 0)
		{
			firstVisible = selectedIndex - (visibleRows - 1);
		}
		if (selectedIndex < firstVisible)
		{
			firstVisible = selectedIndex;
		}
	}
	
	public static void initStrings()
	{
		GameMidlet.recordPrefix = "ig_,";
		labelPrefix = "plg";
		LoadStatus.recordKey = GameMain.makeKey(GameMidlet.recordPrefix, 5);
	}
	
	public void resize(int maxItems)
	{
		values = new int[maxItems];
		ticks = new int[maxItems];
		itemCount = maxItems;
	}
	
	// Returns the offset from the selected row to the touched row, or 0 if none was touched.
	public int findCollisionOffset()
	{
		if (GameMain.pointerEnabled)
		{
			// Cells left of the selection start at x + 3 + col * rowHeight. With firstVisible 2
			// and selected 4, a touch on column 1 gives -1.
			for (int i = selectedIndex - 1; i >= firstVisible; i--)
			{
				int col = i - firstVisible;
				if (GameMain.isPointerIn(x + 3 + col * rowHeight, y + 3, rowHeight, ScrollList.style))
				{
					return i - selectedIndex;
				}
			}

			int max;
			if (itemCount < visibleRows)
			{
				max = itemCount;
			}
			else
			{
				max = firstVisible + visibleRows;
			}
			// Cells right of the selection are shifted by itemWidth - rowHeight because the
			// selected cell is wider.
			for (int i = selectedIndex + 1; i < max; i++)
			{
				int col = i - firstVisible;
				if (GameMain.isPointerIn(x + 3 + col * rowHeight + (itemWidth - rowHeight), y + 3, rowHeight, ScrollList.style))
				{
					return i - selectedIndex;
				}
			}
		}
		return 0;
	}
	
	public void paint(Graphics g)
	{		
		GameMain.renderer.drawScrollList(g, x, y, height, width, selectedIndex,
				firstVisible, rowHeight, itemWidth, style, itemCount,
				visibleRows, ticks, values, text);
		GameMain.drawOverlay(g);
	}
	
	public static void drawFrame(Graphics g, int x, int y, int w, int h)
	{
		// palette must be set first: the fill uses entry 0, the outer border entry 2, and two
		// inset borders use theme colours.
		fillRect(x, y, w, h, palette[0], g);
		g.setColor(palette[2]);
		g.drawRect(x, y, w, h);
		g.setColor(AvatarThemes.getColor8());
		g.drawRect(x + 1, y + 1, w - 2, h - 2);
		g.setColor(AvatarThemes.getColor7());
		g.drawRect(x + 2, y + 2, w - 4, h - 4);
	}
	
	public static void fillRect(int x, int y, int w, int h, int c, Graphics g)
	{
		g.setColor(c);
		g.fillRect(x, y, w, h);
	}
	
	public static void cinitclone()
	{}
	
	public static void clears()
	{
		sharedItems = null;
		sharedCache = null;
		instance = null;
		palette = null;
		labelPrefix = null;
		style = 0;
	}
	
	public static ListData sharedItems;
	
	public static ListData sharedCache;
}
