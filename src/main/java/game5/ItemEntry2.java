/*
 * Plain data holder of a label, a count and an index.
 */
package game5;

public final class ItemEntry2 {
   public String label;
   public int count;
   public int index;
}
