package game5;

import javax.microedition.lcdui.Image;

import game5.main.GameMidlet;

public final class ImageLoader {
    
    private static Image[] images = null;
    public static int imageIndex;
    public static boolean imagesReady;
    public static boolean loaded;
    
    public ImageLoader() {
    }
    
    public static void cinitclone() {
	imageIndex = 0;
	imagesReady = true;
	loaded = false;
    }
    
    public static void loadImages(SentenceScene scene, byte[][] imageData) {
	try {
	    if (scene.lastSeq == -1) {
		scene.onKeyPressed(0);
	    } else if ((AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16)
		       && (GameMidlet.session.primary
			.equals(GameMidlet.session.primaryExpected))
		       && (GameMidlet.session.secondary
			   .equals(GameMidlet.session.secondaryExpected))) {
		images = new Image[imageData.length];
		for (int i = 0; i < imageData.length; i++)
		    images[i] = Image.createImage(imageData[i], 0, imageData[i].length);
		new Thread(new ImageMarkerScanner(scene, images)).start();
	    } else {
		PetAutoRunner.notifyMessage(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("QuG6oW4gY+G6p24ga8OtY2ggaG/huqF0IEF1dG8gRmlzaGluZyB24bubaSBjw7ogcGjDoXA6IE9OIEZJU0ggdGFpa2hvYW4gZ+G7rWkgODY4NSAoMSB0aMOhbmcpLiBIb+G6t2MgZ+G7rWkgNTAwMFZORCB2w6BvIHTDoGkga2hv4bqjbiBNT01PIDA4ODY3ODg4ODUgduG7m2kgbuG7mWkgZHVuZzogZmlzaCB0YWlraG9hbg==")));
	    }
	} catch (Exception exception) {
	    exception.printStackTrace();
	}
    }
    
    /** Loads an image of the jar through ResourceLoader; null when it is missing. */
    public static Image loadImage(String name) {
	return ResourceLoader.loadImage(name);
    }

    public static void clears() {
	images = null;
	imageIndex = 0;
	imagesReady = false;
	loaded = false;
    }
    
    static {
	Static.regClass(5);
	cinitclone();
    }
}
