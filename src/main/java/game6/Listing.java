/*
 * Plain data holder with public fields, no behaviour and no initial values.
 */
package game6;

import java.util.Vector;

public final class Listing {
    public int index;
    public String title;
    public String host;
    public String path;
    public String label;
    public String message;
    public Vector entries;
}
