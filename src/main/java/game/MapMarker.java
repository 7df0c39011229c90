/*
 * A map marker on layer 1 whose position is in tiles. paint scales the tile position to pixels and
 * draws an icon, sprite or image chosen by kind, and kinds without a case draw nothing. Kinds -7
 * and -8 go through drawMarkers, which looks for list entries on the same tile.
 */
package game;

import game.main.GameMidlet;
import game.main.MainMenu;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class MapMarker extends Drawable {

	public int kind;
	/**
	 * Cast to short when set, and read only by the horizontal visibility check in paint.
	 */
	public short radius;

	public MapMarker() {
		layer = 1;
	}

	public MapMarker(int kind, int x, int y, int radius) {
		layer = 1;
		this.kind = kind;
		posX = x;
		posY = y;
		this.radius = (short) radius;
	}

	public void paint(Graphics g) {
        // negative kinds are skipped when they lie outside the visible area
        if (kind < 0 && (posX * Drawable.defaultSize + radius / 2 < MessageDispatcher.getInstance().viewX || posX * Drawable.defaultSize - radius / 2 > MessageDispatcher.getInstance().viewX + MainMenu.screenWidth)) return;
		// Pixels are the tile coordinates times defaultSize. With a size of 16, tile (3, 2) is
		// drawn at (48, 32).
		int sx = posX * Drawable.defaultSize;
		int sy = posY * Drawable.defaultSize;
		switch (kind) {
		case 0:
			IconRenderer.drawIcon(g, 243, sx, sy, 33);
			break;
		// Drawn only while an item is active, with draw argument 2 instead of 0 when the context
		// mode is Building.home.
		case -2:
			if (ItemManager2.activeIndex != -1) {
				ItemManager2.iconSprites.drawFrame(ItemManager2.iconIndex, sx, sy, GameMidlet.context.mode == Building.home ? 2 : 0, 3, g);
			}
			break;
		case -3:
		case -10:
			g.drawImage(ItemManager2.dropImage, sx, sy, 40);
			break;
		// The base frame is always drawn, and the overlay frame is added only while a plant is
		// selected.
		case -6:
			ItemManager2.plantSprites.drawFrame(0, sx, sy, 0, 3, g);
			if (PlantScreen.selectedIndex != -1) {
				ItemManager2.plantSprites.drawFrame(1, sx, sy, 0, 3, g);
			}
			break;
		case -5:
			ItemManager2.cropSprites.drawFrame(0, sx, sy, 0, 3, g);
			if (CropScreen.selectedIndex != -1) {
				ItemManager2.cropSprites.drawFrame(2, sx, sy, 0, 3, g);
			}
			break;
		case -7:
			drawMarkers(g, sx, sy, ItemManager2.otherMarkers);
			break;
		case -8:
			drawMarkers(g, sx, sy, ItemManager2.treeMarkers);
			break;
		case -9:
			// Nothing is drawn while there is no progress bar.
			if (MainMenu.progressBar != null) {
				g.drawImage(HudImages.progressFrame, sx, sy, 3);
				IconRenderer.drawIcon(g, 900, sx, sy + MainMenu.progressBar.barHeight - 10, 33);
			}
			break;
		}
	}

	/**
	 * Entries are matched by comparing their scaled coordinates with sx and sy, so only entries on
	 * this tile count.
	 */
	private static void drawMarkers(Graphics g, int sx, int sy, Vector markers) {
		MarkerEntry entry;
		RecordData def;
		for (int i = 0; i < markers.size(); i++) {
			if ((entry = (MarkerEntry) markers.elementAt(i)).x * Drawable.defaultSize != sx
				|| entry.y * Drawable.defaultSize != sy) {
				continue;
			}
			// The base icon is skipped when iconId is -1. lookup must return a definition for
			// every typeId.
			if ((def = ItemRenderer.lookup(entry.typeId)).iconId != -1) {
				IconRenderer.drawIcon(g, def.iconId, sx, sy, 3);
			}
			// The first Crop of the same type with a positive state draws the active icon and ends
			// the whole scan. Every element of actors must be a Crop.
			for (int j = 0; j < ItemManager2.actors.size(); j++) {
				Crop a;
				if ((a = (Crop) ItemManager2.actors.elementAt(j)).typeId != entry.typeId || a.state <= 0) {
					continue;
				}
				IconRenderer.drawIcon(g, def.activeIconId, sx, sy, 3);
				return;
			}
		}
	}
}
