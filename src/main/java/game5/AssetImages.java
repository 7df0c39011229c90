// AssetImages: shared images of the map view; the speech bubble is loaded once and may be missing.
package game5;

import javax.microedition.lcdui.Image;

public final class AssetImages {
    public static Image bubbleImage;

    static {
        load();
    }

    /** Loads the shared images; a missing file leaves the image null. */
    public static void load() {
        if (bubbleImage == null) {
            bubbleImage = ResourceLoader.loadImage("bubble");
        }
    }
}
