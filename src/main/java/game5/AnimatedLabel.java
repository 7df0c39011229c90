/*
 * Draws a bobbing label over a map point: CharacterRegistry's icon, then text 0 from Resources'
 * font when one is loaded, then the label string. update cycles frame through 0 to 7, and render
 * lifts the font text and the label by frame/2 units, giving four heights. Drawing happens only
 * when slotValues[1] is not 1, no dialog is open, the current state is not the map view, and the
 * scaled origin lies within the camera's view.
 */
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class AnimatedLabel extends MapObject
{
    public void update()
    {
        ++this.frame;
        if (this.frame >= 8)
        {
            this.frame = 0;
        }
    }
    
    public void render(final Graphics g)
    {
        if (!(
			AvatarPanel.getInstance().slotValues[1] == 1))
        {
            if ( GameEngine.activeDialog==null)
            {
                // The origin is in map units and is multiplied by Sprite.defaultDelay before it is
                // compared with the camera; the lower bound allows 10 pixels past the screen
                // height.
                if (this.originX * Sprite.defaultDelay >= Camera.getInstance().x && this.originX * Sprite.defaultDelay <= Camera.getInstance().x + GameEngine.screenWidth && this.originY * Sprite.defaultDelay >= Camera.getInstance().y && this.originY * Sprite.defaultDelay <= Camera.getInstance().y + GameEngine.screenHeight+10)
                {
                    if (GameEngine.currentState != MapViewState.getInstance())
                    {
                        PageLookup.drawImage(g, CharacterRegistry.iconImage, this.originX * Sprite.defaultDelay, this.originY * Sprite.defaultDelay, Graphics.VCENTER | Graphics.HCENTER);
                        if (Resources.getInstance().font != null)
                        {
                            Resources.getInstance().font.drawText(0, this.originX * Sprite.defaultDelay, (this.originY - 10 + this.frame /2) * Sprite.defaultDelay, 0, 33, g);
                       }
                        GameEngine.smallFont.drawString(g, this.label, this.originX * Sprite.defaultDelay, (this.originY - 32 + this.frame /2) * Sprite.defaultDelay, 2);
                    }
                }
            }
        }
    }
    
    public AnimatedLabel(final String s, final int originX, final int originY)
    {
        this.flags = 8;
        this.originX = originX;
        this.originY = originY;
        this.label = s;
        // Labels created together start at different points of the cycle.
        this.frame = (byte)GameUtils.randomInt(8);
    }
    
    private String label;
    private byte frame;
}
