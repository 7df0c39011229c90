// A picture shown on an info menu entry.
package game5;

import javax.microedition.lcdui.Image;

public final class Icon {
    public Image image;
}
