package game6;

import javax.microedition.lcdui.Graphics;

public final class CooldownSpinItem extends MenuItem {

   private int cooldown;
   private int startTime;
   private RewardInfo reward;


   public CooldownSpinItem(String label, Action action, int cooldown, RewardInfo reward, int startTime) {
      super(label, action);
      this.cooldown = cooldown;
      this.reward = reward;
      this.startTime = startTime;
   }

   // Shows the reward messages once the cooldown has passed since startTime.
   public final void update() {
      if(GameContext.active && GameContext.turn - this.startTime == this.cooldown) {
         GameContext.clearMessages();
         GameContext.addMessage((new StringBuffer(String.valueOf(Strings.rewardPrefix))).append(this.reward.title).toString());
         GameContext.addMessage((new StringBuffer(String.valueOf(Strings.detailPrefix))).append(this.reward.name).append(this.reward.kind == 0?Strings.zeroLabel:Strings.otherLabel).toString());
      }

   }

   public final void paint(Graphics graphics, int x, int y) {
      AreaLookup.draw(graphics, this.reward.icon, x + GameContext.tileSize / 2, y + GameContext.tileSize / 2, 3);
   }
}
