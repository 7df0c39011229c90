package game2;

import javax.microedition.lcdui.Graphics;

import game2.main.GameCore;

public final class FarmPlot extends MapItemSprite
{

	public FarmPlot()
	{
		targetId = -1;
		highlighted = false;
	}

	public final void paint(Graphics g)
	{
		if(posX * Entity.defaultTimer < Camera.getInstance().viewX - 10 || tileX2 * Entity.defaultTimer > Camera.getInstance().viewX + GameCore.screenWidth + 10)
			return;
		if(highlighted)
			g.drawImage(Inventory.selectIcon, (posX - 13) * Entity.defaultTimer, (posY - 18) * Entity.defaultTimer, 0);
		int i = Inventory.cursor.x;
		int j = Inventory.cursor.y;
		if(tileX2 == i && tileY == j)
			GameCore.font.drawString(g, (new StringBuffer()).append("lv").append(levelNum).toString(), posX * Entity.defaultTimer, (posY - 44) * Entity.defaultTimer, 2);
		if(typeId == -1)
			return;
		CropType cropType = GameData.getCropType(typeId);
		cropType.drawFrame(g, frame, posX * Entity.defaultTimer, posY * Entity.defaultTimer, 33);
		int k = cropType.growHours * 60 + cropType.growMinutes * 60;
		if(elapsed > k && cropType.growMinutes != -1 || progress == 100 || elapsed < 0)
			return;
		if(showIconRight)
			g.drawImage(Inventory.icons[1], (posX + 5) * Entity.defaultTimer, (posY - 12) * Entity.defaultTimer, 3);
		if(showIconLeft)
			g.drawImage(Inventory.icons[0], (posX - 7) * Entity.defaultTimer, posY * Entity.defaultTimer, 3);
		if(tileX2 == i && tileY == j || targetId != -1 && targetId == Inventory.selectedId)
		{
			int l = i * 24 * Entity.defaultTimer;
			int i1 = j * 24 * Entity.defaultTimer;
			if(targetId != -1 && targetId == Inventory.selectedId)
			{
				l = tileX2 * 24 * Entity.defaultTimer;
				i1 = tileY * 24 * Entity.defaultTimer;
			}
			cropType.drawFrame(g, 7, l - 3, i1 - 40 * Entity.defaultTimer, 33);
			g.setColor(1);
			g.fillRect(l - 4 * Entity.defaultTimer, i1 - 38 * Entity.defaultTimer, 31 * Entity.defaultTimer, 5 * Entity.defaultTimer);
			g.setColor(65280);
			g.fillRect(l - 3 * Entity.defaultTimer, i1 - 37 * Entity.defaultTimer, (barValue * 30 / 100) * Entity.defaultTimer, 3 * Entity.defaultTimer);
			g.setColor(2512938);
			g.drawRect(l - 4 * Entity.defaultTimer, i1 - 38 * Entity.defaultTimer, 31 * Entity.defaultTimer, 4 * Entity.defaultTimer);
			long l1 = cropType.growHours * 60 * 60 - startedAt;
			long l2 = cropType.growHours * 60 - elapsed;
			String s = "";
			if(l1 < 0L)
				l1 = 0L;
			long l3 = l1 / 60L / 60L;
			long l4 = l1 / 60L % 60L;
			long l5 = l1 % 60L;
			s = (new StringBuffer()).append(s).append(l3).append(":").append(l4).append(":").append(l5).toString();
			if(l2 <= 0L || l1 <= 0L)
				s = Strings.TIME_UP;
			GameCore.font.drawString(g, s, l + 5 * Entity.defaultTimer, i1 - 49 * Entity.defaultTimer, 0);
			int k1;
			if((k1 = ((elapsed * 100) / (cropType.growHours * 60) * 30) / 100) == 0)
				k1 = 1;
			if(k1 >= 30)
				k1 = 29;
			if(cropType.growHours * 60 - elapsed < 0)
				k1 = 30;
			g.setColor(1);
			g.fillRect(l - 4 * Entity.defaultTimer, i1 - 32 * Entity.defaultTimer, 31 * Entity.defaultTimer, 5 * Entity.defaultTimer);
			g.setColor(0xffff00);
			g.fillRect(l - 3 * Entity.defaultTimer, i1 - 31 * Entity.defaultTimer, k1 * Entity.defaultTimer, 3 * Entity.defaultTimer);
			g.setColor(2512938);
			g.drawRect(l - 4 * Entity.defaultTimer, i1 - 32 * Entity.defaultTimer, 31 * Entity.defaultTimer, 4 * Entity.defaultTimer);
			int j1 = 0;
			if(showIconRight)
			{
				j1 = 1;
				Inventory.digits.drawAt(1, l + (5 + (showIconLeft ? 6 : 0)) * Entity.defaultTimer, i1 - 22 * Entity.defaultTimer, 0, g);
			}
			if(showIconLeft)
				Inventory.digits.drawAt(0, l + (4 - j1 * 6) * Entity.defaultTimer, i1 - 22 * Entity.defaultTimer, 0, g);
		}
	}

	public short targetId;
	public long startedAt;
	public int tileX2;
	public short elapsed;
	public int tileY;
	public boolean selected;
	public boolean showIconLeft;
	public boolean showIconRight;
	public boolean highlighted;
	public byte progress;
	public byte barValue;
	public byte rank;
	public int typeId;
	public byte levelNum;
	public int frame;
}
