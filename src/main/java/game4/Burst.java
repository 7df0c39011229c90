package game4;

public final class Burst {
    int originX;
    int originY;
    int[] offsetX;
    int[] offsetY;
    byte[] colors;
    byte[] directions;
    byte[] sizes;

    public Burst(int x, int y) {
        this.originX = x;
        this.originY = y;
        this.offsetX = new int[3];
        this.offsetY = new int[3];
        this.colors = new byte[3];
        this.directions = new byte[3];
        this.sizes = new byte[3];
        
        for (int i = 0; i < 3; i++) {
            this.colors[i] = (byte) GameUtil.randomInt(8);
            this.offsetY[i] = -i * 20;
            this.directions[i] = (byte) (GameUtil.randomInt(2) == 0 ? 1 : -1);
            this.sizes[i] = 6;
        }
    }
}
