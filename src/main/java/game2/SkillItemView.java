package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

/**
 * Menu row drawn by hand: the entry, an optional actor sprite with a health bar, then text lines.
 * It is built with no label and no action.
 */
public final class SkillItemView extends MenuItem {
    private final ItemEntry playerInfo;
    private final Actor actor;
    private final ScrollingLabel expBar;

    SkillItemView(ItemEntry entry, Actor owner, ScrollingLabel label) {
        super(null, null);
        this.playerInfo = entry;
        this.actor = owner;
        this.expBar = label;
    }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        this.playerInfo.draw(graphics, GameState.secondCounter / 2, 37 * Scale.factor, true);
        if (this.actor != null) {
            Actor actor = this.actor;
            int centerX = GameState.secondCounter / 2 + 15 * Scale.factor;
            int baseY = 37 * Scale.factor;
            short healthPercent = this.playerInfo.healthPercent;
            Graphics g = graphics;
            InviteData frameData;
            // Nothing of the actor is drawn when the entry's slot is -1. The actor is cast to
            // Player2, so another Actor type throws ClassCastException here.
            if ((frameData = (InviteData) Drawer.findEntry(actor.info.spriteId)).slot != -1) {
                // health bar above the actor's sprite
                int barY = baseY + frameData.offsetsY[Actor.slotIndex[((Player2) actor).row][actor.col]];
                GraphicsUtil.fillRect(centerX - 10, barY - 10, 20, 3, 11381824, g);
                g.setColor(11072024);
                g.drawRect(centerX - 10, barY - 10, 20, 3);
                // Fill width scales health onto the 20-pixel bar: 50 gives 10, 100 gives 20.
                // Values above 100 draw past the frame.
                GraphicsUtil.fillRect(centerX - 9, barY - 9, healthPercent * 20 / 100, 2, 16644608, g);
                // Slots at 2000 or more use a standalone image and draw only if its index is not
                // -1. Lower slots cut a region from a shared sheet.
                if (frameData.slot >= 2000) {
                    ImageHolder imageHolder;
                    if ((imageHolder = Drawer.findImage(frameData.imageIds[Actor.slotIndex[((Player2) actor).row][actor.col]])).index != -1) {
                        g.drawImage(Actor.frames[actor.flipped ? 0 : 1], centerX, baseY - 1, 3);
                        // When mirrored, x moves left by twice the scaled offset plus the scaled
                        // width, so the flipped image keeps its side of centerX.
                        g.drawRegion(imageHolder.image, 0, 0, imageHolder.width, imageHolder.height, actor.transform, centerX + frameData.offsetsX[Actor.slotIndex[((Player2) actor).row][actor.col]] * Entity.defaultTimer - (actor.transform == Player2.MIRROR ? (frameData.offsetsX[Actor.slotIndex[((Player2) actor).row][actor.col]] * Scale.factor << 1) + imageHolder.width * Scale.factor : 0), barY + actor.offsetY, 0);
                    }
                } else {
                    SpriteFrame sprite = Drawer.sprites[frameData.imageIds[Actor.slotIndex[((Player2) actor).row][actor.col]]];
                    g.drawImage(Actor.frames[actor.flipped ? 0 : 1], centerX, baseY - 1, 3);
                    g.drawRegion(Drawer.findSheet((int) sprite.sheetId).image, sprite.srcX * Entity.defaultTimer, sprite.srcY * Entity.defaultTimer, sprite.srcW * Entity.defaultTimer, sprite.srcH * Entity.defaultTimer, actor.transform, centerX + frameData.offsetsX[Actor.slotIndex[((Player2) actor).row][actor.col]] * Entity.defaultTimer - (actor.transform == Player2.MIRROR ? (frameData.offsetsX[Actor.slotIndex[((Player2) actor).row][actor.col]] * Scale.factor << 1) + sprite.srcW * Scale.factor : 0), barY + actor.offsetY, 0);
                }
            }
        }
        // Each printed bonus line advances lineY by lineHeight, so skipped lines leave no gap.
        int lineY = 40 * Scale.factor;
        int lineHeight = 15 * Scale.factor;
        GameCore.textDrawer.draw(graphics, new StringBuffer(String.valueOf(Strings.nameLabel)).append(this.playerInfo.name).toString(), 0, lineY, 0);
        // The local player's own entry shows the global bonus stats, with "%" always appended.
        // Other entries drop the percent part when it is 0, leaving a trailing " + ".
        if (this.playerInfo.ownerId == GameMidlet.localPlayer.ownerId) {
            if (GameMidlet.bonusStats.flatBonus > 0 || GameMidlet.bonusStats.percentBonus > 0) {
                GameCore.textDrawer.draw(graphics, new StringBuffer(String.valueOf(Strings.bonusLabels[0])).append(GameMidlet.bonusStats.flatBonus).append(" + ").append(GameMidlet.bonusStats.percentBonus).append("%").toString(), 0, lineY += lineHeight, 0);
            }
        } else if (this.playerInfo.bonusFlat > 0 || this.playerInfo.bonusPercent > 0) {
            GameCore.textDrawer.draw(graphics, new StringBuffer(String.valueOf(Strings.bonusLabels[0])).append(this.playerInfo.bonusFlat).append(" + ").append(this.playerInfo.bonusPercent > 0 ? new StringBuffer(String.valueOf(this.playerInfo.bonusPercent)).append("%").toString() : "").toString(), 0, lineY += lineHeight, 0);
        }
        if (this.playerInfo.extraFlat > 0 || this.playerInfo.extraPercent > 0) {
            GameCore.textDrawer.draw(graphics, new StringBuffer(String.valueOf(Strings.bonusLabels[1])).append(this.playerInfo.extraFlat).append(" + ").append(this.playerInfo.extraPercent > 0 ? new StringBuffer(String.valueOf(this.playerInfo.extraPercent)).append("%").toString() : "").toString(), 0, lineY += lineHeight, 0);
        }
        int scrollX = 0;
        // Text wider than 125 * factor scrolls. A negative scrollOffset is treated as 0.
        if (this.expBar.textWidth > 125 * Scale.factor) {
            this.expBar.scroll(100 * Scale.factor);
            if (this.expBar.scrollOffset >= 0) {
                scrollX = this.expBar.scrollOffset;
            }
        }
        int textY;
        GameCore.textDrawer.draw(graphics, this.expBar.text, 0 - scrollX, textY = lineY + lineHeight, 0);
        // stats must hold at least four elements when showStats is on.
        if (ConfigSettings.showStats) {
            GameCore.textDrawer.draw(graphics, new StringBuffer(String.valueOf(Strings.infoLabel)).append(this.playerInfo.stats[3]).append(Strings.formatRemaining()).toString(), 0, textY + lineHeight, 0);
        }
    }
}
