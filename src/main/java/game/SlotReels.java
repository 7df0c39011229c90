package game;

public final class SlotReels
{
    int posX;
    int posY;
    int[] reelOffsets;
    int[] reelAngles;
    byte[] symbols;
    byte[] directions;
    byte[] stepCounts;
    
    public SlotReels(final int posX, final int posY) {
        this.posX = posX;
        this.posY = posY;
        this.reelOffsets = new int[3];
        this.reelAngles = new int[3];
        this.symbols = new byte[3];
        this.directions = new byte[3];
        this.stepCounts = new byte[3];
        for (int i = 0; i < 3; ++i) {
            this.symbols[i] = (byte)GameUtil.randomInt(8);
            this.reelAngles[i] = -i * 20;
            this.directions[i] = (byte)((GameUtil.randomInt(2) == 0) ? 1 : -1);
            this.stepCounts[i] = 6;
        }
    }
}
