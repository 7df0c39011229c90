/*
 * Plain holder for one text label with an index and a count.
 */
package game6;

public final class LabelEntry {
   public int entryIndex;
   public int entryCount;
   public String text;
}
