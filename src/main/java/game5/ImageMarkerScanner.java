package game5;

import javax.microedition.lcdui.Image;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class ImageMarkerScanner implements Runnable {

    private SentenceScene owner;
    private Image[] images;
    private static byte[] results;

    public ImageMarkerScanner(SentenceScene owner, Image[] images) {
        this.owner = owner;
        this.images = images;
        results = new byte[images.length];
    }

    // Each RGB channel must differ by less than 85.
    private static boolean colorsSimilar(int a, int b) {
        if (a == b) return true;
        if (Math.abs((a & 0x00FF0000) - (b & 0x00FF0000)) < 85 * 256 * 256 && Math.abs((a & 0x0000FF00) - (b & 0x0000FF00)) < 85 * 256 && Math.abs((a & 0x000000FF) - (b & 0x000000FF)) < 85) {
            return true;
        }
        return false;
    }

    public final void run() {
        if (AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16) {
            if (GameMidlet.player.userName.equals(GameMidlet.player.expectedUser) && GameMidlet.player.serverKey.equals(GameMidlet.player.expectedKey)) {
                try {
                    for (int i = 0; i < images.length; i++) {
                        Image marker = images[i];
                        int w = marker.getWidth();
                        int h = marker.getHeight();
                        int[] rgb = new int[w * h];
                        marker.getRGB(rgb, 0, w, 0, 0, w, h);
                        int leftStartX = -1;
                        int rightStartX = -1;
                        int leftEndX = -1;
                        int rightEndX = -1;
                        int leftStartWeight = -1;
                        int rightStartWeight = -1;
                        int leftEndWeight = -1;
                        int rightEndWeight = -1;
                        for (int x1 = 0; x1 < 10 && leftStartWeight <= 3; x1++) {
                            for (int _x1 = w / 2; _x1 >= w / 2 - 10; _x1--) {
                                leftStartWeight = 0;
                                int errCount1 = 0;
                                int sy1 = _x1;
                                for (int y1 = x1 + 1; y1 < h; y1++) {
                                    int offset = -1;
                                    for (int x1_ = 0; x1_ < w / 2; x1_++) {
                                        if (colorsSimilar(rgb[(y1 * w) + x1_], rgb[(x1 * w) + _x1]) && (rgb[(y1 * w) + x1_ + 1] & 0x00FFFFFF) != 0) {
                                            offset = x1_;
                                            break;
                                        }
                                    }
                                    if (offset == -1 || offset > sy1 + 3 || offset < sy1 - 3) {
                                        break;
                                    }
                                    if (offset < sy1) {
                                        leftStartWeight++;
                                        errCount1 = 0;
                                        sy1 = offset;
                                    }
                                    if (++errCount1 > 3) break;
                                }
                                if (leftStartWeight > 3) {
                                    leftStartX = _x1;
                                    break;
                                }
                            }
                        }
                        for (int x2 = 0; x2 < 10 && rightStartWeight <= 3; x2++) {
                            for (int _x2 = w / 2; _x2 < w / 2 + 10; _x2++) {
                                rightStartWeight = 0;
                                int errCount2 = 0;
                                int sy2 = _x2;
                                for (int y2 = x2 + 1; y2 < h; y2++) {
                                    int offset = -1;
                                    for (int x2_ = w - 1; x2_ >= w / 2; x2_--) {
                                        if (colorsSimilar(rgb[(y2 * w) + x2_], rgb[(x2 * w) + _x2]) && (rgb[(y2 * w) + x2_ - 1] & 0x00FFFFFF) != 0) {
                                            offset = x2_;
                                            break;
                                        }
                                    }
                                    if (offset == -1 || offset < sy2 - 3 || offset > sy2 + 3) {
                                        break;
                                    }
                                    if (offset > sy2) {
                                        rightStartWeight++;
                                        errCount2 = 0;
                                        sy2 = offset;
                                    }
                                    if (++errCount2 > 3) break;
                                }
                                if (rightStartWeight > 3) {
                                    rightStartX = _x2;
                                    break;
                                }
                            }
                        }
                        for (int x3 = h - 1; x3 >= h - 10 && leftEndWeight <= 3; x3--) {
                            for (int _x3 = w / 2; _x3 >= w / 2 - 10; _x3--) {
                                leftEndWeight = 0;
                                int errCount3 = 0;
                                int sy3 = _x3;
                                for (int y3 = x3 - 1; y3 >= 0; y3--) {
                                    int offset = -1;
                                    for (int x3_ = 0; x3_ < w / 2; x3_++) {
                                        if (colorsSimilar(rgb[(y3 * w) + x3_], rgb[(x3 * w) + _x3]) && (rgb[(y3 * w) + x3_ + 1] & 0x00FFFFFF) != 0) {
                                            offset = x3_;
                                            break;
                                        }
                                    }
                                    if (offset == -1 || offset > sy3 + 3 || offset < sy3 - 3) {
                                        break;
                                    }
                                    if (offset < sy3) {
                                        leftEndWeight++;
                                        errCount3 = 0;
                                        sy3 = offset;
                                    }
                                    if (++errCount3 > 3) break;
                                }
                                if (leftEndWeight > 3) {
                                    leftEndX = _x3;
                                    break;
                                }
                            }
                        }
                        for (int x4 = h - 1; x4 >= h - 10 && rightEndWeight <= 3; x4--) {
                            for (int _x4 = w / 2; _x4 < w / 2 + 10; _x4++) {
                                rightEndWeight = 0;
                                int errCount4 = 0;
                                int sy4 = _x4;
                                for (int y4 = x4 - 1; y4 >= 0; y4--) {
                                    int offset = -1;
                                    for (int x4_ = w - 1; x4_ >= w / 2; x4_--) {
                                        if (colorsSimilar(rgb[(y4 * w) + x4_], rgb[(x4 * w) + _x4]) && (rgb[(y4 * w) + x4_ - 1] & 0x00FFFFFF) != 0) {
                                            offset = x4_;
                                            break;
                                        }
                                    }
                                    if (offset == -1 || offset < sy4 - 3 || offset > sy4 + 3) {
                                        break;
                                    }
                                    if (offset > sy4) {
                                        rightEndWeight++;
                                        errCount4 = 0;
                                        sy4 = offset;
                                    }
                                    if (++errCount4 > 3) break;
                                }
                                if (rightEndWeight > 3) {
                                    rightEndX = _x4;
                                    break;
                                }
                            }
                        }
                        if (leftStartX > 0 && rightStartX > 0 && leftEndX > 0) {
                            if (leftStartWeight < rightStartWeight && leftStartWeight < leftEndWeight) leftStartX = -1;
                            else if (rightStartWeight < leftStartWeight && rightStartWeight < leftEndWeight) rightStartX = -1;
                            else leftEndX = -1;
                        }
                        if (leftStartX > 0 && rightStartX > 0 && rightEndX > 0) {
                            if (leftStartWeight < rightStartWeight && leftStartWeight < rightEndWeight) leftStartX = -1;
                            else if (rightStartWeight < leftStartWeight && rightStartWeight < rightEndWeight) rightStartX = -1;
                            else rightEndX = -1;
                        }
                        if (leftStartX > 0 && leftEndX > 0 && rightEndX > 0) {
                            if (leftStartWeight < leftEndWeight && leftStartWeight < rightEndWeight) leftStartX = -1;
                            else if (leftEndWeight < leftStartWeight && leftEndWeight < rightEndWeight) leftEndX = -1;
                            else rightEndX = -1;
                        }
                        if (rightStartX > 0 && leftEndX > 0 && rightEndX > 0) {
                            if (rightStartWeight < leftEndWeight && rightStartWeight < rightEndWeight) rightStartX = -1;
                            else if (leftEndWeight < rightStartWeight && leftEndWeight < rightEndWeight) leftEndX = -1;
                            else rightEndX = -1;
                        }
                        byte result = 0;
                        if (leftStartX > 0 && rightStartX > 0) {
                            result = 2;
                        } else if (leftEndX > 0 && rightEndX > 0) {
                            result = 4;
                        } else if (leftStartX > 0 && leftEndX > 0) {
                            result = 1;
                        } else if (rightStartX > 0 && rightEndX > 0) {
                            result = 3;
                        }
                        if (result == 0) {
                            break;
                        }
                        results[i] = result;
                    }
                    if (owner.lastSeq > 0) {
                        LevelManager.getInstance().setMarkers(results);
                        owner.pending.setFlags(0);
                        owner.pending.needsRedraw = true;
                        PetAutoRunner.show(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString("54477455576B4E5257465977596E6C4352324659546D3968567A56755355644F646C70485657645A626D746E566B684D614856785A48564A54564E524E474A3163466C35516B6C6B5747746E54464E4354564657516C4E55655456585647633950513D3D")))));
                    }
                    images = null;
                    System.gc();
                    GameEngine.resetView();
                } catch (Exception e) {
                }
                return;
            }
        }
    }

    public static void clears() {
        results = null;
    }

    public static void cinitclone() {
    }



    static {
        Static.regClass(22);
        cinitclone();
    }
}
