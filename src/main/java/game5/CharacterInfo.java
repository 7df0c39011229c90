// CharacterInfo: a player character as the server sends it: ids, name, place, hp/mp, bonuses and items.
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public class CharacterInfo extends Actor {
    public int playerId;
    public int x;
    public int y;
    public int level;
    public int team;
    public int side;
    public int offsetY;
    public byte hp;
    public short hpPercent = 100;
    public short maxHp;
    public short maxMp;
    public short templateId = -1;
    public int percentBonus;
    public int extraPercent;
    public int flatBonus;
    public int extraFlat;
    public short delay;
    /** Balances and costs of the character (index 3: money). */
    public int[] values = new int[5];
    public Vector items = new Vector();

    public CharacterInfo() {
        this.flags = 0;
        // a player's character (kind 2: one that can fish)
        this.kind = 2;
    }

    public final void setName(String name) {
        this.name = name == null ? "" : name;
    }

    /** Sets the value of index 1. */
    public final void setValue(int value) {
        this.values[1] = value;
    }

    public final void addItem(ItemData2 item) {
        this.items.addElement(item);
    }

    /** Draws the character's first template frame at (x, y) and, when asked, its name under it. */
    public void paint(Graphics g, int x, int y, boolean withName) {
        Object entry = PageLookup.lookup(this.templateId);
        if (entry instanceof MonsterTemplate) {
            MonsterTemplate template = (MonsterTemplate) entry;
            if (template.frameIds != null && template.frameIds.length > 0) {
                PageLookup.draw(g, template.frameIds[0], x, y, Graphics.BOTTOM | Graphics.HCENTER);
            }
        }
        if (withName && GameEngine.smallFont != null) {
            GameEngine.smallFont.drawText(g, this.name, x, y + 2, 2);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(126);
        cinitclone();
    }
}
