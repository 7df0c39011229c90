/*
 * Holds per-instance timing values and shared static flags for a screen effect. start loads the
 * image, may move the camera target, derives duration and end point from the map size and
 * effectData, then marks the effect active, shakes the camera and sets the player state to -1;
 * clears resets the static fields.
 */
package game5;

import javax.microedition.lcdui.Image;

import game5.main.GameMidlet;

/**
 * Screen effect state; start() loads image "839" and sets up the effect's
 * position and timing.
 */
public final class ScreenEffect {
  int                 endX;
  int                 duration;
  int                 frameTimer;
  int                 frames;
  int                 elapsed;
  static byte         effectMode;
  static byte         effectKind;
  public static EffectData effectData;
  public static boolean    active;
  static boolean      finished;
  Image               image; // image "839"

  static { Static.regClass(24); cinitclone(); }
  public static void cinitclone() {
    active = false;
    finished = false;
  }

  public final void start(byte kind) {
    // start itself sets active and the player state to -1, so a second call does nothing until
    // something resets them.
    if (ScreenEffect.active || ((Direction) GameMidlet.player).state == -1) {
      return;
    }
    ResourceLoader.setCategory(DialogType.EFFECTS);
    this.image = ResourceLoader.loadImage("839");
    ResourceLoader.release();
    ScreenEffect.effectKind = kind;
    if (kind == 1) {
      // effectData must already be set; kind 1 gives both camera targets the scaled start minus
      // the camera offset minus 300.
      Camera.getInstance().targetX = Camera.getInstance().targetY = ScreenEffect.effectData.startX * Layout.scale - game5.main.GameEngine.cameraOffset - 300;
    }
    // Only the border term is divided by scale; e.g. 30 columns of 16, border 8 and scale 2 give
    // 480 + 4 + 40 = 524.
    this.duration   = MapData.columns * MapData.tileSize + (game5.main.GameEngine.borderStyle != 0 ? game5.main.GameEngine.borderWidth : 0) / Layout.scale + 20 * Layout.scale;
    this.endX       = ScreenEffect.effectData.startX + 300;
    this.frames     = 15;
    this.frameTimer = 15;
    this.elapsed    = 0;
    ScreenEffect.effectMode = 1;
    ScreenEffect.active      = true;
    ((Direction) GameMidlet.player).state = -1;
    Camera.shaking      = true;
    ScreenEffect.finished   = false;
    if (ScreenEffect.effectKind == 1) {
      ((Direction) GameMidlet.player).extended = true;
    }
  }

  public static void clears() {
    ScreenEffect.effectMode = 0;
    ScreenEffect.effectKind = 0;
    // effectData becomes null, so it must be set again before the next start reads startX.
    ScreenEffect.effectData = null;
    ScreenEffect.active     = false;
    ScreenEffect.finished   = false;
  }
}
