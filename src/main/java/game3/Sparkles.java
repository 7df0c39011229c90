package game3;

public final class Sparkles
{

    public Sparkles(int i, int j)
    {
        posX = i;
        posY = j;
        angles = new int[3];
        startAngles = new int[3];
        frames = new byte[3];
        directions = new byte[3];
        lengths = new byte[3];
        for(int k = 0; k < 3; k++)
        {
            frames[k] = (byte)GameUtils.randomInt(8);
            startAngles[k] = k * -20;
            directions[k] = (byte)(GameUtils.randomInt(2) == 0 ? 1 : -1);
            lengths[k] = 6;
        }

    }

    int posX;
    int posY;
    int angles[];
    int startAngles[];
    byte frames[];
    byte directions[];
    byte lengths[];
}
