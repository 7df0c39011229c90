package game3;

import game3.main.GameMidlet;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

	private static Image[] frames;
	public static int frameIndex;
	public static boolean loaded;
	public static boolean ready;
	
	static { Static.regClass(5);
    				cinitclone();
       }
	
	public static void cinitclone()
	  {
	    frameIndex = 0;
	    loaded = true;
	    ready = false;
	  }

	public static void loadFrames(FishingScreen fishingScreen, byte[][] frames){
		try {
            if (fishingScreen.sequenceId == -1) {
                fishingScreen.onKeyPressed(0);
                return;
            }
            if ((ServerConfig.serverId == 14 || ServerConfig.serverId == 15 || ServerConfig.serverId == 16) && GameMidlet.settings.inputKey.equals(GameMidlet.settings.storedKey) && GameMidlet.settings.inputCode.equals(GameMidlet.settings.storedCode)) {
                ImageLoader.frames = new Image[frames.length];
                for (int i = 0; i < frames.length; ++i) {
                    ImageLoader.frames[i] = Image.createImage(frames[i], 0, frames[i].length);
                }
                final Thread thread;
                (thread = new Thread(new TileEdgeFinder(fishingScreen, ImageLoader.frames))).start();
            } else {
                AutoPetThread.showMessage(KeepAliveThread.decodeUtf8(KeepAliveThread.base64Decode("QuG6oW4gY+G6p24ga8OtY2ggaG/huqF0IEF1dG8gRmlzaGluZyB24bubaSBjw7ogcGjDoXA6IE9OIEZJU0ggdGFpa2hvYW4gZ+G7rWkgODY4NSAoMSB0aMOhbmcpLiBIb+G6t2MgZ+G7rWkgNTAwMFZORCB2w6BvIHTDoGkga2hv4bqjbiBNT01PIDA4ODY3ODg4ODUgduG7m2kgbuG7mWkgZHVuZzogZmlzaCB0YWlraG9hbg==")));
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
	}
	
	public static void clears() {
		frames = null;
		frameIndex = 0;
		loaded = false;
		ready = false;
	}
}
