/*
 * Holds a sprite's text, subtitle and frame counters; advance moves frame by step and wraps it,
 * with maxVal shortening the usable range.
 */
package game3;

/**
 * Text sprite with a frame counter that restarts at -20 once it passes
 * {@link #maxFrames}.
 */
public final class AnimatedText extends MapSprite {
    public String text;
    public String subtitle;
    public int frame;
    public int cycleCount;
    private int step;
    public int maxFrames;

    public AnimatedText()
    {
        frame = 0;
        maxFrames = 0;
        step = 1;
        cycleCount = 0;
    }

    public AnimatedText(String text, int maxFrames)
    {
        frame = 0;
        this.maxFrames = 0;
        step = 1;
        cycleCount = 0;
        this.text = text;
        this.maxFrames = maxFrames;
    }

    public AnimatedText(int posX, int posY, String text)
    {
        frame = 0;
        maxFrames = 0;
        step = 1;
        cycleCount = 0;
        this.posX = posX;
        this.posY = posY;
        this.text = text;
    }

    /**
     * The limit is maxFrames minus maxVal: with maxFrames 30 and maxVal 5, frame 25 steps to 26,
     * which exceeds 25 and becomes -20.
     */
    public final void advance(int maxVal)
    {
        frame += step;
        if (frame > (maxFrames - maxVal))
        {
            frame = -20;
        }
    }
}
