package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameMidlet;

public final class CharacterStatsPanel extends MenuItem {
    private final CharacterInfo character;
    private final PlayerAvatar target;
    private final ScrollingText countdown;

    CharacterStatsPanel(CharacterInfo c, PlayerAvatar t, ScrollingText cd) {
        super(null, null);
        character = c;
        target = t;
        countdown = cd;
    }

    public final void paint(Graphics g, int x, int y) {
        character.paint(g, game5.main.GameEngine.screenWidth / 2, 37 * Layout.scale, true);
        if (target != null) {
            PlayerAvatar playerAvatar = target;
            int i = game5.main.GameEngine.screenWidth / 2 + 15 * Layout.scale;
            int j = 37 * Layout.scale;
            short k = character.hpPercent;
            int l = j;
            int i1 = i;
            Graphics graphics = g;
            PlayerAvatar playerAvatar1 = playerAvatar;
            MonsterTemplate monstertemplate;
            if ((monstertemplate = (MonsterTemplate) PageLookup.lookup(playerAvatar.info.templateId)).imageId != -1) {
                j = l + monstertemplate.barOffsets[PlayerAvatar.positions[((Direction) playerAvatar1).row][playerAvatar1.col]];
                ScrollableList.fillBox(i1 - 10, j - 10, 20, 3, 11381824, graphics);
                graphics.setColor(11072024);
                graphics.drawRect(i1 - 10, j - 10, 20, 3);
                ScrollableList.fillBox(i1 - 9, j - 9, k * 20 / 100, 2, 16644608, graphics);
                if (monstertemplate.imageId >= 2000) {
                    ImageFrame imageframe;
                    if ((imageframe = PageLookup.lookupImage(monstertemplate.frameIds[PlayerAvatar.positions[((Direction) playerAvatar1).row][playerAvatar1.col]])).state != -1) {
                        PageLookup.drawImage(graphics, PlayerAvatar.images[playerAvatar1.facingLeft ? 0 : 1], i1, l - 1, Graphics.VCENTER | Graphics.HCENTER);
                        graphics.drawRegion(imageframe.image, 0, 0,
                                imageframe.width, imageframe.height, playerAvatar1.transform,
                                i1 + monstertemplate.offsetX[
                                        PlayerAvatar.positions[((Direction) playerAvatar1).row][playerAvatar1.col]] * Sprite.defaultDelay - (playerAvatar1.transform == Direction.FLIP_H ? (monstertemplate.offsetX[PlayerAvatar.positions[((Direction) playerAvatar1).row][playerAvatar1.col]] * Layout.scale << 1) + imageframe.width * Layout.scale : 0), j + playerAvatar1.offsetY, 0);
                    }
                } else {
                    SpriteFrame spriteframe = PageLookup.frames[monstertemplate.frameIds[PlayerAvatar.positions[((Direction) playerAvatar1).row][playerAvatar1.col]]];
                    PageLookup.drawImage(graphics, PlayerAvatar.images[playerAvatar1.facingLeft ? 0 : 1], i1, l - 1, Graphics.VCENTER | Graphics.HCENTER);
                    graphics.drawRegion(PageLookup.lookup((int) spriteframe.id).image,
                            spriteframe.x * Sprite.defaultDelay, spriteframe.y * Sprite.defaultDelay,
                            spriteframe.w * Sprite.defaultDelay, spriteframe.h * Sprite.defaultDelay, playerAvatar1.transform,
                            i1 + monstertemplate.offsetX[
                                    PlayerAvatar.positions[((Direction) playerAvatar1).row][playerAvatar1.col]] * Sprite.defaultDelay - (playerAvatar1.transform == Direction.FLIP_H ? (monstertemplate.offsetX[PlayerAvatar.positions[((Direction) playerAvatar1).row][playerAvatar1.col]] * Layout.scale << 1) + spriteframe.w * Layout.scale : 0), j + playerAvatar1.offsetY, 0);
                }
            }
        }

        int k1 = 40 * Layout.scale;
        int l1 = 15 * Layout.scale;
        game5.main.GameEngine.font.drawString(g, new StringBuffer(String.valueOf(DialogType.levelLabel)).append(
                character.name).toString(), 0, k1, 0);
        if (character.side == GameMidlet.player.side) {
            if (GameMidlet.localBonus.attackBonus > 0
                    || GameMidlet.localBonus.defenseBonus > 0) {
                game5.main.GameEngine.font.drawString(g,
                        new StringBuffer(String.valueOf(DialogType.statLabels[0])).append(
                                GameMidlet.localBonus.attackBonus).append(" + ").append(
                                GameMidlet.localBonus.defenseBonus).append("%").toString(), 0,
                        k1 += l1, 0);
            }
        } else if (character.flatBonus > 0
                || character.percentBonus > 0) {
            game5.main.GameEngine.font.drawString(g,
                    new StringBuffer(String.valueOf(DialogType.statLabels[0])).append(
                            character.flatBonus).append(" + ").append(
                            character.percentBonus > 0 ? new StringBuffer(String.valueOf(
                                    character.percentBonus)).append("%").toString() : "").toString(), 0,
                    k1 += l1, 0);
        }
        if (character.extraFlat > 0 || character.extraPercent > 0) {
            game5.main.GameEngine.font.drawString(g,
                    new StringBuffer(String.valueOf(DialogType.statLabels[1])).append(
                            character.extraFlat).append(" + ").append(
                            character.extraPercent > 0 ? new StringBuffer(String.valueOf(
                                    character.extraPercent)).append("%").toString() : "").toString(), 0,
                    k1 += l1, 0);
        }
        int i2 = 0;
        if (countdown.maxScroll > 125 * Layout.scale) {
            countdown.scroll(100 * Layout.scale);
            if (countdown.scrollOffset >= 0) {
                i2 = countdown.scrollOffset;
            }
        }

        game5.main.GameEngine.font.drawString(g, countdown.text, 0 - i2, k1 += l1, 0);
        if (ActionDispatcher.showCost) {
            game5.main.GameEngine.font.drawString(g, new StringBuffer(String.valueOf(
                    DialogType.costLabel)).append(character.values[3]).append(
                    DialogType.unitSuffix()).toString(), 0, k1 + l1, 0);
        }
    }
}
