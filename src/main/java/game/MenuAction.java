package game;

import java.util.Vector;

public final class MenuAction implements Action {
   private int actionId;

   public MenuAction(int actionId) {
      this.actionId = actionId;
   }

   public final void run2() {
      switch(this.actionId) {
      case 14:
         GameState.sendMessage(new StringBuffer(String.valueOf(GameState.statusText(AutoReply.autoReplyEnabled = !AutoReply.autoReplyEnabled))).append("auto trả lời Anh-Việt.").toString());
         AutoReply.helpReplyEnabled = false;
         return;
      case 15:
         GameState.sendMessage(new StringBuffer(String.valueOf(GameState.statusText(AutoReply.helpReplyEnabled = !AutoReply.helpReplyEnabled))).append("auto hỗ trợ trả lời Anh-Việt.").toString());
         AutoReply.autoReplyEnabled = false;
         return;
      case 18:
         Dialog.showConfirm("Có", "Bạn có muốn bán bò không?", new AutoSellWorker(58));
         return;
      case 19:
         GameState.taskEnabled[0] = true;
         return;
      case 26:
      case 27:
         {
            Vector menuItems;
            (menuItems = new Vector()).addElement(new MenuItem(new StringBuffer(String.valueOf(GameState.healEnabled?"Tắt":"Bật")).append(" auto").toString(), new MenuAction(28)));
            menuItems.addElement(new MenuItem(new StringBuffer("Tỉ lệ: X").append(GameState.minLevel).toString(), new MenuAction(29)));
            menuItems.addElement(new MenuItem(new StringBuffer("Đặt cược: ").append(GameState.reuseDelay).toString(), new MenuAction(30)));
            MenuManager.getInstance().show(menuItems, 0);
            return;
         }
      case 28:
         GameState.sendMessage(new StringBuffer(String.valueOf(GameState.statusText(GameState.healEnabled = !GameState.healEnabled))).append("auto đua pet.").toString());
         return;
      case 29:
         {
            Vector menuItems;
            (menuItems = new Vector()).addElement(new MenuItem("Từ x2 trở lên", new MenuAction(31)));
            menuItems.addElement(new MenuItem("Từ x3 trở lên", new MenuAction(32)));
            menuItems.addElement(new MenuItem("Từ x4 trở lên", new MenuAction(33)));
            menuItems.addElement(new MenuItem("Từ x5 trở lên", new MenuAction(34)));
            menuItems.addElement(new MenuItem("Từ x6 trở lên", new MenuAction(35)));
            menuItems.addElement(new MenuItem("Từ x7 trở lên", new MenuAction(36)));
            menuItems.addElement(new MenuItem("Từ x8 trở lên", new MenuAction(37)));
            menuItems.addElement(new MenuItem("x9", new MenuAction(38)));
            MenuManager.getInstance().show(menuItems, 0);
            return;
         }
      case 30:
         {
            Vector menuItems;
            (menuItems = new Vector()).addElement(new MenuItem("100 xu", new MenuAction(39)));
            menuItems.addElement(new MenuItem("500 xu", new MenuAction(40)));
            menuItems.addElement(new MenuItem("1.000 xu", new MenuAction(41)));
            menuItems.addElement(new MenuItem("2.000 xu", new MenuAction(42)));
            menuItems.addElement(new MenuItem("5.000 xu", new MenuAction(43)));
            menuItems.addElement(new MenuItem("10.000 xu", new MenuAction(44)));
            menuItems.addElement(new MenuItem("20.000 xu", new MenuAction(45)));
            menuItems.addElement(new MenuItem("30.000 xu", new MenuAction(46)));
            menuItems.addElement(new MenuItem("50.000 xu", new MenuAction(47)));
            MenuManager.getInstance().show(menuItems, 0);
            return;
         }
      case 31:
         GameState.minLevel = 2;
         return;
      case 32:
         GameState.minLevel = 3;
         return;
      case 33:
         GameState.minLevel = 4;
         return;
      case 34:
         GameState.minLevel = 5;
         return;
      case 35:
         GameState.minLevel = 6;
         return;
      case 36:
         GameState.minLevel = 7;
         return;
      case 37:
         GameState.minLevel = 8;
         return;
      case 38:
         GameState.minLevel = 9;
         return;
      case 39:
         GameState.reuseDelay = 100;
         return;
      case 40:
         GameState.reuseDelay = 500;
         return;
      case 41:
         GameState.reuseDelay = 1000;
         return;
      case 42:
         GameState.reuseDelay = 2000;
         return;
      case 43:
         GameState.reuseDelay = 5000;
         return;
      case 44:
         GameState.reuseDelay = 10000;
         return;
      case 45:
         GameState.reuseDelay = 20000;
         return;
      case 46:
         GameState.reuseDelay = 30000;
         return;
      case 47:
         GameState.reuseDelay = 50000;
         return;
      case 56:
         {
            Vector menuItems;
            (menuItems = new Vector()).addElement(new MenuItem("Cửa hàng", new MenuAction(4)));
            menuItems.addElement(new MenuItem("Bỏ hết KCX", new ShopAction(1)));
            menuItems.addElement(new MenuItem("Bỏ hết NHB", new ShopAction(2)));
            MenuManager.getInstance().show(menuItems, 0);
            return;
         }
      case 57:
         GameState.stringUtil.setFilter(0);
         return;
      case 58:
         GameState.stringUtil.setFilter(1);
         return;
      case 59:
         GameState.stringUtil.setFilter(3);
         return;
      case 78:
         GameState.sendMessage(new StringBuffer(String.valueOf(GameState.statusText(GameState.chatEnabled = !GameState.chatEnabled))).append("auto trả lời phù thủy.").toString());
         GameState.pendingCount = 0;
         return;
      case 87:
         {
            Vector menuItems;
            (menuItems = new Vector()).addElement(new MenuItem("Tốc độ nhanh", new MenuAction(88)));
            menuItems.addElement(new MenuItem("Tốc độ chậm", new MenuAction(89)));
            menuItems.addElement(new MenuItem("Tốc Độ Gốc", new MenuAction(90)));
            MenuManager.getInstance().show(menuItems, 0);
            return;
         }
      case 88:
         LightSettingsScreen.setBrightness(20L);
         return;
      case 89:
         LightSettingsScreen.setBrightness(70L);
         return;
      case 90:
         LightSettingsScreen.setBrightness(50L);
         return;
      default:
         return;
      }

   }
}
