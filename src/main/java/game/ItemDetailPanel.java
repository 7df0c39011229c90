package game;

import game.main.GameMidlet;
import game.main.MainMenu;

import javax.microedition.lcdui.Graphics;

public final class ItemDetailPanel extends MenuItem {
   private final CharacterStats stats;
   private final SkillSlot skillSlot;
   private final ScrollingLabel label;

   ItemDetailPanel(CharacterStats stats, SkillSlot skillSlot, ScrollingLabel label) {
      super(null, null);
      this.stats = stats;
      this.skillSlot = skillSlot;
      this.label = label;
   }

   public final void paint(Graphics graphics, int px, int py) {
      this.stats.draw(graphics, Display2.width / 2, 37 * Layout.scale, true);
      if(this.skillSlot != null) {
         SkillSlot skill = this.skillSlot;
         int centerX = Display2.width / 2 + 15 * Layout.scale;
         int rowY = 37 * Layout.scale;
         short hpPercent = this.stats.hpPercent;
         MonsterTemplate template;
         if((template = (MonsterTemplate)IconRenderer.getTemplate(skill.monsterRef.templateId)).frameType != -1) {
            int barY = rowY + template.offsetsY[SkillSlot.positionTable[((Building)skill).row][skill.col]];
            DrawUtils.fillRect(centerX - 10, barY - 10, 20, 3, 11381824, graphics);
            graphics.setColor(11072024);
            graphics.drawRect(centerX - 10, barY - 10, 20, 3);
            DrawUtils.fillRect(centerX - 9, barY - 9, hpPercent * 20 / 100, 2, 16644608, graphics);
            if(template.frameType >= 2000) {
               SizedImage sized;
               if((sized = IconRenderer.getSizedImage(template.imageIds[SkillSlot.positionTable[((Building)skill).row][skill.col]])).state != -1) {
                  graphics.drawImage(SkillSlot.frameImages[skill.facing?0:1], centerX, rowY - 1, 3);
                  graphics.drawRegion(sized.image, 0, 0, sized.width, sized.height, skill.alignment, centerX + template.offsetsX[SkillSlot.positionTable[((Building)skill).row][skill.col]] * ScrollList.defaultSize - (skill.alignment == Building.ALIGN_RIGHT?(template.offsetsX[SkillSlot.positionTable[((Building)skill).row][skill.col]] * Layout.scale << 1) + sized.width * Layout.scale:0), barY + skill.offsetY, 0);
               }
            } else {
               ImageRegion region = IconRenderer.regions[template.imageIds[SkillSlot.positionTable[((Building)skill).row][skill.col]]];
               graphics.drawImage(SkillSlot.frameImages[skill.facing?0:1], centerX, rowY - 1, 3);
               graphics.drawRegion(IconRenderer.getTemplate((int)region.imageId).image, region.regionX * ScrollList.defaultSize, region.regionY * ScrollList.defaultSize, region.regionW * ScrollList.defaultSize, region.regionH * ScrollList.defaultSize, skill.alignment, centerX + template.offsetsX[SkillSlot.positionTable[((Building)skill).row][skill.col]] * ScrollList.defaultSize - (skill.alignment == Building.ALIGN_RIGHT?(template.offsetsX[SkillSlot.positionTable[((Building)skill).row][skill.col]] * Layout.scale << 1) + region.regionW * Layout.scale:0), barY + skill.offsetY, 0);
            }
         }
      }

      int labelY = 40 * Layout.scale;
      int lineHeight = 15 * Layout.scale;
      MainMenu.fontRenderer.drawString(graphics, new StringBuffer(String.valueOf(ActionIds.labelSession)).append(this.stats.name).toString(), 0, labelY, 0);
      FontRenderer font;
      Graphics g2;
      StringBuffer buffer;
      String s;
      if(this.stats.ownerId == GameMidlet.localPlayer.ownerId) {
         if(GameMidlet.equipBonus.flat > 0 || GameMidlet.equipBonus.percent > 0) {
            font = MainMenu.fontRenderer;
            g2 = graphics;
            buffer = new StringBuffer(String.valueOf(ActionIds.statLabels[0])).append(GameMidlet.equipBonus.flat).append(" + ").append(GameMidlet.equipBonus.percent);
            s = "%";
            font.drawString(g2, buffer.append(s).toString(), 0, labelY += lineHeight, 0);
         }
      } else if(this.stats.flatDamage > 0 || this.stats.percentDamage > 0) {
         font = MainMenu.fontRenderer;
         g2 = graphics;
         buffer = new StringBuffer(String.valueOf(ActionIds.statLabels[0])).append(this.stats.flatDamage).append(" + ");
         s = this.stats.percentDamage > 0?new StringBuffer(String.valueOf(this.stats.percentDamage)).append("%").toString():"";
         font.drawString(g2, buffer.append(s).toString(), 0, labelY += lineHeight, 0);
      }

      if(this.stats.flatDefense > 0 || this.stats.percentDefense > 0) {
         MainMenu.fontRenderer.drawString(graphics, new StringBuffer(String.valueOf(ActionIds.statLabels[1])).append(this.stats.flatDefense).append(" + ").append(this.stats.percentDefense > 0?new StringBuffer(String.valueOf(this.stats.percentDefense)).append("%").toString():"").toString(), 0, labelY += lineHeight, 0);
      }

      int scrollX = 0;
      if(this.label.length > 125 * Layout.scale) {
         this.label.scroll(100 * Layout.scale);
         if(this.label.scrollOffset >= 0) {
            scrollX = this.label.scrollOffset;
         }
      }

      int nextY;
      MainMenu.fontRenderer.drawString(graphics, this.label.text, 0 - scrollX, nextY = labelY + lineHeight, 0);
      if(ActionHandler.showHint) {
         MainMenu.fontRenderer.drawString(graphics, new StringBuffer(String.valueOf(ActionIds.labelKey)).append(this.stats.values[3]).append(ActionIds.keyString()).toString(), 0, nextY + lineHeight, 0);
      }

   }
}
