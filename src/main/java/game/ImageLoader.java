package game;

import g.main.GameMidlet;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
    public static int loadCount;
    public static boolean loaded = true;
    public static boolean active = false;

    private static Image[] images;

    public static void loadImages(GameScreen screen, byte[][] imageData) {
        try {
            if (screen.sequenceType == -1) {
                screen.onKeyPressed(0);
                return;
            }

            if ((AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16)
                    && GameMidlet.gameInfo.userA.equals(GameMidlet.gameInfo.userB)
                    && GameMidlet.gameInfo.tokenA.equals(GameMidlet.gameInfo.tokenB)) {

                images = new Image[imageData.length];

                for (int i = 0; i < imageData.length; i++) {
                    images[i] = Image.createImage(imageData[i], 0, imageData[i].length);
                }

                final Image[] localImages = images;
                Thread loader = new Thread(new ImageMarkerDetector(screen, localImages));
                loader.start();
                return;
            }

            PetAutoBot.sendMessage(
                    CommandProcessor.decodeUtf8(
                        CommandProcessor.base64Decode(
                            "QuG6oW4gY+G6p24ga8OtY2ggaG/huqF0IEF1dG8gRmlzaGluZyB24bubaSBjw7ogcGjDoXA6IE9OIEZJU0ggdGFpa2hvYW4gZ+G7rWkgODY4NSAoMSB0aMOhbmcpLiBIb+G6t2MgZ+G7rWkgNTAwMFZORCB2w6BvIHTDoGkga2hv4bqjbiBNT01PIDA4ODY3ODg4ODUgduG7m2kgbuG7mWkgZHVuZzogZmlzaCB0YWlraG9hbg=="
                        )
                    )
            );
            return;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clears() {
        images = null;
        loadCount = 0;
        loaded = false;
        active = false;
    }

    public static void cinitclone() {
        loadCount = 0;
        loaded = true;
        active = false;
    }

    static {
        Static.regClass(5);
        cinitclone();
    }
}
