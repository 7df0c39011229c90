/*
 * Mutable holder for two short values.
 */
package game5;

public final class ShortPair {

    public short first;
    public short second;
}
