/*
 * Plain holder for a label with a count and an amount.
 */
package game;

public final class Entry {
  public String label;
  public int count;
  public int amount;
}
