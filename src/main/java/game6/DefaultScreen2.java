/*
 * Screen that adds nothing to AreaStateExt: update and paint delegate to it and onLeave does
 * nothing.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public class DefaultScreen2 extends AreaStateExt
{
    public void onLeave() {
    }
    
    public void update() {
        super.update();
    }
    
    public void paint(final Graphics graphics) {
        super.paint(graphics);
    }
}
