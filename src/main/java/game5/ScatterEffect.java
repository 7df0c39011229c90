package game5;

/**
 * A three-particle effect with random sprites and directions.
 */
public final class ScatterEffect {
    int baseX;
    int baseY;
    int[] offsetX;
    int[] offsetY;
    byte[] spriteIds;
    byte[] directions; // 1 or -1
    byte[] speeds;

    public ScatterEffect(int centerX, int centerY) {
        this.baseX = centerX;
        this.baseY = centerY;
        this.offsetX = new int[3];
        this.offsetY = new int[3];
        this.spriteIds = new byte[3];
        this.directions = new byte[3];
        this.speeds = new byte[3];
        for (int i = 0; i < 3; i++) {
            this.spriteIds[i] = (byte) GameUtils.randomInt(8);
            this.offsetY[i] = -i * 20;
            this.directions[i] = (byte) (GameUtils.randomInt(2) == 0 ? 1 : -1);
            this.speeds[i] = 6;
        }
    }
}
