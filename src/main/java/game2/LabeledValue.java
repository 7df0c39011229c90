/*
 * Mutable holder pairing a label string with two int fields.
 */
package game2;

public final class LabeledValue {
   public String label;
   public int count;
   public int value;
}
