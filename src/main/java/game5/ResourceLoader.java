// ResourceLoader: loads the PNG images of the jar from the folder (pack) chosen before loading.
// A missing image gives null, so the callers draw nothing in its place.
package game5;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ResourceLoader {
    /** Folder the next loads read from; "" is the jar root. */
    private static String folder;
    /** Images loaded so far, by full resource path. */
    private static Hashtable cache;

    /** Selects the folder (pack) the following loads read from. */
    public static void open(String pack) {
        folder = pack == null ? "" : pack;
    }

    /** Goes back to the jar root after a batch of loads. */
    public static void close() {
        folder = "";
    }

    public static void setCategory(String category) {
        open(category);
    }

    public static void preload(String category) {
        open(category);
    }

    public static void loadGroup(String group) {
        open(group);
    }

    public static void release() {
        close();
    }

    public static void unloadGroup() {
        close();
    }

    public static Image load(String name) {
        return loadImage(name);
    }

    /** Loads "/folder/name.png" (or "/name.png" at the root); null when the jar lacks it. */
    public static Image loadImage(String name) {
        StringBuffer path = new StringBuffer("/");
        if (folder != null && folder.length() > 0) {
            path.append(folder);
            if (!folder.endsWith("/")) {
                path.append('/');
            }
        }
        path.append(name);
        if (name.indexOf('.') < 0) {
            path.append(".png");
        }
        String key = path.toString();
        if (cache == null) {
            cache = new Hashtable();
        }
        Image image = (Image) cache.get(key);
        if (image == null) {
            try {
                image = Image.createImage(key);
                cache.put(key, image);
            } catch (Exception e) {
                System.out.println("missing image " + key);
                return null;
            }
        }
        return image;
    }

    public static void cinitclone() {
        folder = "";
        cache = new Hashtable();
    }

    public static void clears() {
        folder = null;
        cache = null;
    }

    static {
        Static.regClass(119);
        cinitclone();
    }
}
