/*
 * Map object drawn at its tile position times Sprite.defaultSpeed, with kind choosing what is
 * drawn: a coin image, a drop marker with an icon, a status frame, plant or animal frames, or
 * icons for items placed on the same tile. Objects with a negative kind are skipped when they lie
 * outside the camera's horizontal view by more than half their height. paintItems finds placements
 * in a Renderer list whose scaled position matches the sprite and draws the icons of their unit.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class MapSprite extends Sprite {
  public int kind;
  /**
   * Used only as a width for culling: half of it is the margin allowed past either screen edge.
   */
  public short height;

  public MapSprite() {
    direction = 1;
  }

  public MapSprite(int i, int i2, int i3, int i4) {
    direction = 1;
    kind = i;
    posX = i2;
    posY = i3;
    height = (short) i4;
  }

  public void paint(Graphics graphics) {
    // Example: posX 10, defaultSpeed 24 and height 40 give a center of 240, which is skipped when
    // 260 < camera x or 220 > camera x + screenWidth; kind 0 and positive kinds are never culled
    // here.
    if (kind < 0 && (posX * Sprite.defaultSpeed + height / 2 < Camera.getInstance().x || posX * Sprite.defaultSpeed - height / 2 > Camera.getInstance().x + Game.screenWidth)) {
      // skip
    } else {
      int i = posX * Sprite.defaultSpeed;
      int i2 = posY * Sprite.defaultSpeed;
      switch (kind) {
        case -10:
        case -3:
          // In MIDP Graphics, anchor 40 is RIGHT|BOTTOM, 3 is HCENTER|VCENTER and 33 is
          // HCENTER|BOTTOM.
          graphics.drawImage(Renderer.coinImage, i, i2, 40);
          return;
        case -9:
          // Drawn only while a speech bubble exists; the bubble's tileX shifts the icon's y
          // position.
          if (Game.speechBubble != null) {
            graphics.drawImage(Images.dropImage, i, i2, 3);
            MessageQueue.drawIcon(graphics, 900, i, (Game.speechBubble.tileX + i2) - 10, 33);
            return;
          }
          return;
        case 0:
          MessageQueue.drawIcon(graphics, 243, i, i2, 33);
          return;
        case -2:
          if (Renderer.statusIndex != -1) {
            Renderer.statusRenderer.draw(Renderer.statusFrame, i, i2, GameMidlet.session.mode == Actor.OWNER ? 2 : 0, 3, graphics);
            return;
          }
          return;
        case -5:
          Renderer.plantRenderer.draw(0, i, i2, 0, 3, graphics);
          // Frame 2 is layered on top when AnimalState.stage is not -1.
          if (AnimalState.stage != -1) {
            Renderer.plantRenderer.draw(2, i, i2, 0, 3, graphics);
            return;
          }
          return;
        case -6:
          Renderer.animalRenderer.draw(0, i, i2, 0, 3, graphics);
          if (PlantState.stage != -1) {
            Renderer.animalRenderer.draw(1, i, i2, 0, 3, graphics);
            return;
          }
          return;
        case -7:
          paintItems(graphics, i, i2, Renderer.treeItems);
          return;
        case -8:
          paintItems(graphics, i, i2, Renderer.cropItems);
          return;
        default:
          return;
      }
    }
  }

  private static void paintItems(Graphics graphics, int i, int i2, Vector vector) {
    for (int i3 = 0; i3 < vector.size(); i3++) {
      ItemPlacement element;
      // Placements match when their tile coordinates, scaled by defaultSpeed, equal the sprite's
      // pixel position.
      if ((element = (ItemPlacement) vector.elementAt(i3)).x * Sprite.defaultSpeed == i && element.y * Sprite.defaultSpeed == i2) {
        UnitData unit;
        // A targetY of -1 means no base icon is drawn.
        if ((unit = IconDefs.getUnit(element.itemId)).targetY != -1) {
          MessageQueue.drawIcon(graphics, unit.targetY, i, i2, 3);
        }
        int i4 = 0;
        while (i4 < Renderer.activeSprites.size()) {
          CropSprite cropSprite;
          // Looks for an active crop sprite with the same plant type and a positive state. The
          // first match draws the targetX icon and returns from the method, so later placements in
          // the list are not checked.
          if ((cropSprite = (CropSprite) Renderer.activeSprites.elementAt(i4)).plantType != element.itemId || cropSprite.state <= 0) {
            i4++;
          } else {
            MessageQueue.drawIcon(graphics, unit.targetX, i, i2, 3);
            return;
          }
        }
      }
    }
  }
}
