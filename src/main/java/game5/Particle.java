// Particle: one flake or floating number; positions are kept in tenths of a pixel by the weather waves.
package game5;

public final class Particle {
    public int x;
    public int y;
    public int layer;
    public int frame;
    public int frameCount;
    public int angle;
    public int heading;
    public int direction;
    public int age;
    public int phase;
    public byte variant;
    public byte sign;
    public byte speed;
    public short targetX;
    public short targetY;
    public short timer;
    public short life;

    public Particle(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
