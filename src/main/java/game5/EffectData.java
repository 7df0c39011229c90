// EffectData: where a screen effect starts on the map (x in map units).
package game5;

public final class EffectData {
    public int startX;

    public EffectData(int startX, int startY) {
        this.startX = startX;
    }
}
