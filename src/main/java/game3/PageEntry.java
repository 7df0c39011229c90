/*
 * Record of an item id, quantity and label; the constructor can preset only the id.
 */
package game3;

public final class PageEntry {
   public short itemId;
   public byte quantity;
   public String label;

   public PageEntry() {}

   public PageEntry(short itemId) {
      this.itemId = itemId;
   }
}
