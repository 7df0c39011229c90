/*
 * A menu entry that paints a character card. It first draws the character centred near the top.
 * When a unit is attached and its friend record has power other than -1, it also draws a small
 * 20-pixel progress bar and an overlay image at a per-slot offset. Below that it writes text
 * lines: the name, attack and hp bonus lines, a scrolling experience text and, when details are
 * on, a stock line.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

public final class CharacterInfoPanel extends MenuItem {

	private final ChatMessage character;

	/**
	 * May be null, and then the bar and overlay are skipped.
	 */
	private final Unit unit;

	/**
	 * Holds the experience text; its frame gives the scroll offset used when the text is wide.
	 */
	private final AnimatedText expBar;

	CharacterInfoPanel(ChatMessage character, Unit unit, AnimatedText expBar) {
		super(null, null);
		this.character = character;
		this.unit = unit;
		this.expBar = expBar;
	}

	public final void paint(Graphics g, int x, int y) {
		this.character.paint(g, ActionQueue.width / 2, 37 * AvatarViewState.scale, true);
		if (this.unit != null) {
			Unit unitRef = this.unit;
			int barX = ActionQueue.width / 2 + 15 * AvatarViewState.scale;
			int barY = 37 * AvatarViewState.scale;
			short percent = this.character.percent;
			int baseY = barY;
			int centerX = barX;
			Graphics gfx = g;
			Unit drawnUnit = unitRef;
			FriendInfo friend;
			if ((friend = (FriendInfo)MessageQueue.find(unitRef.info.id)).power != -1) {
				int barTop;
				// slotTable[row][column] picks which per-slot y offset of the friend record raises
				// or lowers the bar.
				barTop = baseY + friend.yOffsets[Unit.slotTable[((Actor)drawnUnit).row][drawnUnit.column]];
				ScrollList.fillBox(centerX - 10, barTop - 10, 20, 3, 11381824, gfx);
				gfx.setColor(11072024);
				gfx.drawRect(centerX - 10, barTop - 10, 20, 3);
				// The fill width is percent * 20 / 100 with integer division, so 50 gives 10 px, 4
				// gives 0 px, and 100 fills the full 20.
				ScrollList.fillBox(centerX - 9, barTop - 9, percent * 20 / 100, 2, 16644608, gfx);
				if (friend.power >= 2000) {
					ImageInfo imageInfo;
					// Power of 2000 or more takes the overlay from a looked-up image, drawn only
					// when that lookup's index is not -1; lower power uses a sprite frame instead.
					if ((imageInfo = MessageQueue.findImage(friend.imageIds[Unit.slotTable[((Actor)drawnUnit).row][drawnUnit.column]])).index != -1) {
						// Anchor 3 is HCENTER | VCENTER; image 0 is used when the unit is flipped,
						// image 1 otherwise.
						gfx.drawImage(Unit.images[drawnUnit.flipped?0:1], centerX, baseY - 1, 3);
						// When ALIGN_RIGHT, the x subtracts twice the scaled offset plus the
						// scaled width; with offset 5, width 10, speed 1 and scale 1 that gives
						// centerX + 5 - 20 = centerX - 15, and otherwise centerX + 5.
						gfx.drawRegion(
								imageInfo.image,
								0,
								0,
								imageInfo.width,
								imageInfo.height,
								drawnUnit.alignment,
								centerX
										+ friend.xOffsets[Unit.slotTable[((Actor)drawnUnit).row][drawnUnit.column]]
										* Sprite.defaultSpeed
										- (drawnUnit.alignment == Actor.ALIGN_RIGHT ? (friend.xOffsets[Unit.slotTable[((Actor)drawnUnit).row][drawnUnit.column]]
												* AvatarViewState.scale << 1)
												+ imageInfo.width * AvatarViewState.scale : 0), barTop + drawnUnit.offsetY, 0);
					}
				} else {
					// This frame's source rectangle is scaled by Sprite.defaultSpeed before it is
					// cut from the image.
					SpriteFrame frame = MessageQueue.spriteFrames[friend.imageIds[Unit.slotTable[((Actor)drawnUnit).row][drawnUnit.column]]];
					gfx.drawImage(Unit.images[drawnUnit.flipped?0:1], centerX, baseY - 1, 3);
					gfx.drawRegion(MessageQueue.find((int)frame.imageIndex).image,
							frame.x * Sprite.defaultSpeed, 
							frame.y * Sprite.defaultSpeed,
							frame.width * Sprite.defaultSpeed, 
							frame.height * Sprite.defaultSpeed, drawnUnit.alignment, centerX
									+ friend.xOffsets[Unit.slotTable[((Actor)drawnUnit).row][drawnUnit.column]]
									* Sprite.defaultSpeed
									- (drawnUnit.alignment == Actor.ALIGN_RIGHT ? (friend.xOffsets[Unit.slotTable[((Actor)drawnUnit)
											.row][drawnUnit.column]] * AvatarViewState.scale << 1) + frame.width
											* AvatarViewState.scale : 0), barTop + drawnUnit.offsetY, 0);
				}
			}
		}

		// Each drawn line moves down by step through the lineY += step inside the call, so skipped
		// lines leave no gap.
		int lineY = 40 * AvatarViewState.scale;
		int step = 15 * AvatarViewState.scale;

		Game.textRenderer.drawText(g, AppText.characterLabel + this.character.name, 0, lineY, 0);
		// The player's own card shows the global bonus, always with a % after the second value;
		// other cards add % only when bonusPercent is positive.
		if (this.character.targetId == GameMidlet.player.targetId) {
			if (GameMidlet.bonus.attackBonus > 0 || GameMidlet.bonus.defenseBonus > 0) {
				Game.textRenderer.drawText(
						g,
						AppText.bonusLabels[0] + GameMidlet.bonus.attackBonus + " + "
								+ GameMidlet.bonus.defenseBonus + "%", 0, lineY += step, 0);
			}
		} else if (this.character.bonusFlat > 0 || this.character.bonusPercent > 0) {
			Game.textRenderer.drawText(
					g,
					AppText.bonusLabels[0] + this.character.bonusFlat + " + "
							+ (this.character.bonusPercent > 0 ? this.character.bonusPercent + "%" : ""), 0, lineY += step, 0);
		}

		if (this.character.hpBonus > 0 || this.character.hpPercent > 0) {
			Game.textRenderer.drawText(
					g,
					AppText.bonusLabels[1] + this.character.hpBonus + " + "
							+ (this.character.hpPercent > 0 ? this.character.hpPercent + "%" : ""), 0, lineY += step, 0);
		}

		int scrollOffset = 0;
		// The text scrolls only when expBar.maxFrames exceeds 125 * scale; a negative frame leaves
		// the offset at 0.
		if (this.expBar.maxFrames > 125 * AvatarViewState.scale) {
			this.expBar.advance(100 * AvatarViewState.scale);
			if (this.expBar.frame >= 0) {
				scrollOffset = this.expBar.frame;
			}
		}

		Game.textRenderer.drawText(g, this.expBar.text, 0 - scrollOffset, lineY += step, 0);
		if (DataStore.showDetails) {
			// Uses lineY + step without storing it, as this is the last line.
			Game.textRenderer.drawText(g, AppText.stockLabel + this.character.stats[3] + AppText.levelSuffix(), 0, lineY + step, 0);
		}

	}
}
