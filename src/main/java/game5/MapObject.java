/*
 * Draws one map object chosen by its kind. Coordinates are kept in grid units and turned into
 * pixels by multiplying by Sprite.defaultDelay. Negative kinds are skipped when they lie fully
 * outside the camera's horizontal range, while kinds of 0 and above are always drawn. Some kinds
 * draw an image or page; others draw sprite frames whose extra frame depends on a slot or
 * selection being set. drawItems matches list entries to the same pixel spot and overlays state
 * pages from PetList.
 */
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public class MapObject extends Sprite {
   public int kind;
   public short width;

   public MapObject() {
      // Both constructors set flags to 1; the no-argument form leaves kind at 0, which draws page
      // 243.
      this.flags = 1;
   }

   public MapObject(int kind, int originX, int originY, int width) {
      this.flags = 1;
      this.kind = kind;
      this.originX = originX;
      this.originY = originY;
      this.width = (short)width;
   }

   public void render(Graphics g) {
      // negative kinds are skipped when they lie outside the camera view
      if(this.kind < 0 && (this.originX * Sprite.defaultDelay + this.width / 2 < Camera.getInstance().x || this.originX * Sprite.defaultDelay - this.width / 2 > Camera.getInstance().x + GameEngine.screenWidth)) {
         return;
      }

      int x = this.originX * Sprite.defaultDelay;
      int y = this.originY * Sprite.defaultDelay;
      switch(this.kind) {
      case -10:
      case -3:
         // The image ends at (x, y).
         PageLookup.drawImage(g, Renderer.itemImage, x, y, Graphics.BOTTOM | Graphics.RIGHT);
         break;
      case -9:
         // Draws nothing unless bubbleInfo is set; the page is shifted by labelOffset - 10 from
         // the bubble centre.
         if(GameEngine.bubbleInfo != null) {
            PageLookup.drawImage(g, AssetImages.bubbleImage, x, y, Graphics.VCENTER | Graphics.HCENTER);
            PageLookup.drawPage(g, 900, x, y + GameEngine.bubbleInfo.labelOffset - 10, 33);
            return;
         }
         break;
      case -8:
         drawItems(g, x, y, Renderer.items);
         break;
      case -7:
         drawItems(g, x, y, Renderer.decorations);
         break;
      case -6:
         Renderer.animalSprites.drawFrame(0, x, y, 0, 3, g);
         // The second frame is drawn over the first only while a slot id other than -1 is held.
         if(AnimalSlot.id != -1) {
            Renderer.animalSprites.drawFrame(1, x, y, 0, 3, g);
         }
         break;
      case -5:
         Renderer.stationSprites.drawFrame(0, x, y, 0, 3, g);
         if(StationSlot.id != -1) {
            Renderer.stationSprites.drawFrame(2, x, y, 0, 3, g);
         }
         break;
      default:
         break;
      case -2:
         if(Renderer.selectedItem != -1) {
            // The argument given to drawFrame is 2 when the player faces RIGHT and 0 otherwise, so
            // the icon follows the facing.
            Renderer.iconSprites.drawFrame(Renderer.selectedFrame, x, y, GameMidlet.session.facing == Direction.RIGHT?2:0, 3, g);
         }
         break;
      case 0:
         PageLookup.drawPage(g, 243, x, y, 33);
      }

   }

   private static void drawItems(Graphics g, int x, int y, Vector entries) {
      for(int i = 0; i < entries.size(); ++i) {
         MapEntry entry;
         // Entry coordinates are scaled the same way as in render, so only entries at this
         // object's exact pixel spot are drawn.
         if((entry = (MapEntry)entries.elementAt(i)).x * Sprite.defaultDelay == x && entry.y * Sprite.defaultDelay == y) {
            PlayerState state = PetList.lookup(entry.typeId);
            if(state.selectedIndex != -1) {
               PageLookup.drawPage(g, state.selectedIndex, x, y, 3);
            }

            for(int j = 0; j < Renderer.creatures.size(); ++j) {
               Creature creature;
               // The first creature of the entry's type with state above 0 draws the target page
               // and returns, which ends the scan of every later entry too.
               if((creature = (Creature)Renderer.creatures.elementAt(j)).kind == entry.typeId && creature.state > 0) {
                  PageLookup.drawPage(g, state.targetIndex, x, y, 3);
                  return;
               }
            }
         }
      }

   }
}
