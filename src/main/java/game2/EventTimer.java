/*
 * On its own thread, walks every tracked moving sprite. For each one of type 50, 51, 55 or 56 with
 * a positive state, it sets the state to 0. When the save data for that sprite type has lives 1 or
 * 2, it also sends the sprite's target id and removes the kind-8 map item at tile -50 or -51.
 */
package game2;

public final class EventTimer implements Runnable, Task
{
  EventTimer()
  {
  }

  @Override
  public final void run3()
  {
    (new Thread(this)).start();
  }

  public static void removeEvent(int i)
  {
    for (int j = 0; j < MapItems.items.size(); j++)
    {
      MapItemSprite mapitemsprite;
      // Only the first item matching both kind 8 and the tile is removed; returning at once means
      // the index shift caused by removeElement never matters.
      if ((mapitemsprite = (MapItemSprite)MapItems.items.elementAt(j)).kind == 8 && mapitemsprite.tileX == i)
      {
        MapItems.items.removeElement(mapitemsprite);
        return;
      }
    }
  }

  @Override
  public final void run()
  {
    for (int i = 0; i < Inventory.sprites.size(); i++)
    {
      MovingSprite movingsprite;
      SaveData saveinfo = GameData.getSaveData((movingsprite = (MovingSprite)Inventory.sprites.elementAt(i)).spriteType);
      if (movingsprite.state > 0)
      {
        if (movingsprite.spriteType == 50 || movingsprite.spriteType == 51 || movingsprite.spriteType == 55 || movingsprite.spriteType == 56)
        {
          movingsprite.state = 0;
          // Lives values other than 1 or 2 still reset the state but send nothing.
          if (saveinfo.lives == 1)
          {
            Network.getInstance().sendTarget(Inventory.userId, movingsprite.targetId);
            removeEvent(-50);
          }
          if (saveinfo.lives == 2)
          {
            Network.getInstance().sendTarget(Inventory.userId, movingsprite.targetId);
            removeEvent(-51);
          }
        }
      }
    }
  }
}
