/*
 * A menu row with no label or action that paints a hero status panel. It draws the hero centred
 * near the top, and optionally a unit beside it with a small health bar and its sprite. Under that
 * it writes text lines for name, attack and defense, the title of the scrolling text (scrolled
 * when too wide), and, when NetUtil allows, a points line. Positions scale with
 * AreaStateExt.factor, and each text line moves down one line height only when it is actually
 * drawn.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import l.main.GameMain;
import l.main.GameMidlet;

public final class StatusPanel extends MenuItem {
    private final ItemEntry hero;
    private final UnitInfo unit;
    private final ScrollText expBar;

    StatusPanel(ItemEntry hero, UnitInfo unit, ScrollText expBar) {
        // No label and no action; all drawing is done by the render override.
        super(null, null);
        this.hero = hero;
        this.unit = unit;
        this.expBar = expBar;
    }

    @Override
    public final void render(Graphics graphics, int x, int y) {
        // The hero is centred at half the screen width and 37 * factor down.
        this.hero.draw(graphics, GameContext.width / 2, 37 * AreaStateExt.factor, true);
        HpBar bar;

        // The unit part is drawn only when a unit exists and the HpBar found for its type id has a
        // spriteId other than -1; the unit is cast to Player2 below, so it must be one at run
        // time.
        if (unit != null && (bar = (HpBar) AreaLookup
                .find(unit.unitType.id)).spriteId != -1) {
            // Health bar is a 20 by 3 filled rectangle, then an outline, then an inner fill offset
            // by one pixel, of width hpPercent * 20 / 100; for hpPercent 55 that is 1100 / 100 =
            // 11 pixels, and 100 gives the full 20.
            DrawUtil.fillRect((GameContext.width / 2)
                            + 15 * AreaStateExt.factor - 10,
                    37 * AreaStateExt.factor + bar.yOffsets[UnitInfo.slotMap[((Player2) unit)
                            .pose][unit.slot]] - 10, 20, 3, 11381824,
                    graphics);
            graphics.setColor(11072024);
            graphics.drawRect((GameContext.width / 2)
                            + 15 * AreaStateExt.factor - 10,
                    37 * AreaStateExt.factor + bar.yOffsets[UnitInfo.slotMap[((Player2) unit)
                            .pose][unit.slot]] - 10, 20, 3);
            DrawUtil.fillRect((GameContext.width / 2)
                            + 15 * AreaStateExt.factor - 9,
                    37 * AreaStateExt.factor + bar.yOffsets[UnitInfo.slotMap[((Player2) unit)
                            .pose][unit.slot]] - 9,
                    this.hero.hpPercent * 20 / 100, 2, 16644608, graphics);

            // Ids from 2000 up are drawn as a whole image from findImage; lower ids are cut out of
            // a sprite sheet in the else branch.
            if (bar.spriteId >= 2000) {
                ImageInfo info;

                // Nothing is drawn when the looked-up image has index -1.
                if ((info = AreaLookup.findImage(bar.imageIds[UnitInfo.slotMap[((Player2) unit)
                        .pose][unit.slot]])).index != -1) {
                    // Anchor 3 is HCENTER | VCENTER, so the frame is centred on the point.
                    graphics.drawImage(UnitInfo.frames[unit.facingLeft ? 0 : 1],
                            (GameContext.width / 2) + 15
                                    * AreaStateExt.factor, 37
                                    * AreaStateExt.factor - 1, 3);
                    // When flip equals flipMirror, x is pulled back by twice xOffset * factor plus
                    // the scaled width; with xOffset 4, width 10 and factor and defaultDelay both
                    // 1, x = base + 4 - (8 + 10) = base - 14.
                    graphics.drawRegion(info.image, 0,
                            0,
                            info.width,
                            info.height,
                            unit.flip,
                            (GameContext.width / 2)
                                    + 15
                                    * AreaStateExt.factor
                                    + bar.xOffsets[UnitInfo.slotMap[((Player2) unit)
                                    .pose][unit.slot]]
                                    * GameObject.defaultDelay
                                    - (unit.flip == Player2.flipMirror ? (bar.xOffsets[UnitInfo.slotMap[((Player2) unit).pose][unit.slot]]
                                    * AreaStateExt.factor << 1)
                                    + info.width
                                    * AreaStateExt.factor : 0),
                            37 * AreaStateExt.factor + bar.yOffsets[UnitInfo.slotMap[((Player2) unit)
                                    .pose][unit.slot]]
                                    + unit.offsetY, 0);
                }
            } else {
                // Sheet branch: the source rectangle is the sprite's srcX, srcY, srcW and srcH
                // scaled by GameObject.defaultDelay, with the same mirroring shift using srcW.
                SpriteInfo sprite = AreaLookup.sprites[bar.imageIds[UnitInfo.slotMap[((Player2) unit).pose][unit.slot]]];

                graphics.drawImage(UnitInfo.frames[unit.facingLeft ? 0 : 1],
                        (GameContext.width / 2) + 15
                                * AreaStateExt.factor, 37
                                * AreaStateExt.factor - 1, 3);
                graphics.drawRegion(AreaLookup.find((int) sprite.imageId).image,
                        sprite.srcX * GameObject.defaultDelay, sprite.srcY
                                * GameObject.defaultDelay, sprite.srcW
                                * GameObject.defaultDelay, sprite.srcH
                                * GameObject.defaultDelay,
                        unit.flip,
                        (GameContext.width / 2)
                                + 15 * AreaStateExt.factor
                                + bar.xOffsets[UnitInfo.slotMap[((Player2) unit)
                                .pose][unit.slot]] * GameObject.defaultDelay - (unit.flip == Player2.flipMirror ? (bar.xOffsets[UnitInfo.slotMap[((Player2) unit).pose][unit.slot]] * AreaStateExt.factor << 1)
                                + sprite.srcW * AreaStateExt.factor : 0), 37 * AreaStateExt.factor
                        + bar.yOffsets[UnitInfo.slotMap[((Player2) unit).pose][unit.slot]]
                        + unit.offsetY, 0);
            }
        }

        // Stays 0 unless the title needs scrolling.
        int scrollX = 0;
        // Text starts at 40 * factor, and each line adds 15 * factor first through textY +=
        // lineHeight, so a skipped line leaves no gap.
        int textY = 40 * AreaStateExt.factor;
        int lineHeight = 15 * AreaStateExt.factor;

        GameMain.hud.drawText(graphics, new StringBuffer(
                        String.valueOf(Strings.nameLabel)).append(this.hero.name).toString(), 0, textY,
                0);
        // For the local player's kind the attack line uses GameMidlet.localStats, with defense as
        // the second number and a percent sign always added.
        if (this.hero.kind == GameMidlet.localPlayer.kind) {
            if (GameMidlet.localStats.attack > 0 || GameMidlet.localStats.defense > 0)
                GameMain.hud.drawText(graphics,
                        new StringBuffer(String.valueOf(Strings.statLabels[0]))
                                .append(GameMidlet.localStats.attack)
                                .append(" + ")
                                .append(GameMidlet.localStats.defense)
                                .append("%")
                                .toString(), 0, textY += lineHeight, 0);

        } else {
            // For other heroes the percent part is added only when above 0, so attack 12 with 0
            // percent reads as "12 + ".
            if (this.hero.attack > 0
                    || this.hero.attackPercent > 0)
                GameMain.hud.drawText(
                        graphics,
                        new StringBuffer(
                                String.valueOf(Strings.statLabels[0]))
                                .append(this.hero.attack)
                                .append(" + ")
                                .append(this.hero.attackPercent > 0 ? new StringBuffer(
                                        String.valueOf(this.hero.attackPercent))
                                        .append("%").toString() : "")
                                .toString(), 0, textY += lineHeight, 0);
        }

        // Drawn for every hero, with the same rule for the percent part.
        if (this.hero.defense > 0
                || this.hero.defensePercent > 0)
            GameMain.hud.drawText(
                    graphics,
                    new StringBuffer(
                            String.valueOf(Strings.statLabels[1]))
                            .append(this.hero.defense)
                            .append(" + ")
                            .append(this.hero.defensePercent > 0 ? new StringBuffer(
                                    String.valueOf(this.hero.defensePercent))
                                    .append("%").toString() : "")
                            .toString(), 0, textY += lineHeight, 0);

        // Scrolling starts only when the text is wider than 125 * factor; a negative scroll offset
        // is ignored, which keeps the text at x 0.
        if (this.expBar.width2 > 125 * AreaStateExt.factor) {
            this.expBar.scroll(100 * AreaStateExt.factor);

            if (this.expBar.scrollOffset >= 0) {
                scrollX = this.expBar.scrollOffset;
            }
        }

        GameMain.hud.drawText(graphics, this.expBar.title, 0 - scrollX, textY += lineHeight, 0);
        // Needs points to have at least four entries, since index 3 is read.
        if (NetUtil.showExtraInfo) {
            GameMain.hud.drawText(graphics,
                    new StringBuffer(
                            String.valueOf(Strings.pointsLabel))
                            .append(this.hero.points[3])
                            .append(Strings.pointsSuffix())
                            .toString(), 0, textY += lineHeight, 0);
        }
    }
}
