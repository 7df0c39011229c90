package game6;

import javax.microedition.lcdui.Image;

import game6.main.GameMidlet;

public final class ImageLoader {
	public static int loadIndex = 0;
	public static boolean loaded = true;
	static {
		Static.regClass(5);
		cinitclone();
	}
	private static Image[] images;
	public static boolean busy = false;

	public static void cinitclone() {
		loadIndex = 0;
		loaded = true;
		busy = false;
	}

	public static void loadImages(InputScreen is, byte[][] t) {
		try {
			if (is.sequenceId == -1) {
				is.onKey(0);
				return;
			}
			
			if ((ModeState.mode == 14 || ModeState.mode == 15 || ModeState.mode == 16) && GameMidlet.info.firstValue.equals(GameMidlet.info.firstCheck) && GameMidlet.info.secondValue.equals(GameMidlet.info.secondCheck)) {
				images = new Image[t.length];
				for (int i = 0; i < t.length; i++) {
					images[i] = Image.createImage(t[i], 0, t[i].length);
				}
				(new Thread(new ImageAligner(is, images))).start();
				return;
			}
			
			byte[] encoded = PumpThread.decodeBase64("QuG6oW4gY+G6p24ga8OtY2ggaG/huqF0IEF1dG8gRmlzaGluZyB24bubaSBjw7ogcGjDoXA6IE9OIEZJU0ggdGFpa2hvYW4gZ+G7rWkgODY4NSAoMSB0aMOhbmcpLiBIb+G6t2MgZ+G7rWkgNTAwMFZORCB2w6BvIHTDoGkga2hv4bqjbiBNT01PIDA4ODY3ODg4ODUgduG7m2kgbuG7mWkgZHVuZzogZmlzaCB0YWlraG9hbg==");
			
			String decoded = PumpThread.decodeUtf8(encoded);
			
			AutoPlayer.showMessage(decoded);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void clears() {
		images = null;
		loadIndex = 0;
		loaded = false;
		busy = false;
	}

}
