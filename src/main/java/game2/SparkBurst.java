package game2;

public final class SparkBurst
{
    int posX, posY;
    int[] angles;
    int[] angleOffsets;
    byte[] colors;
    byte[] directions;
    byte[] lifetimes;
    
    public SparkBurst(int x, int y)
    {
        posX = x;
        posY = y;
        angles = new int[3];
        angleOffsets = new int[3];
        colors = new byte[3];
        directions = new byte[3];
        lifetimes = new byte[3];
        
        for (int i = 0; i < 3; i++)
        {
            colors[i] = (byte) GameUtil.randomInt(8);
            angleOffsets[i] = -i * 20;
            directions[i] = (byte) (GameUtil.randomInt(2) == 0 ? 1 : -1);
            lifetimes[i] = 6;
        }
    }
}
