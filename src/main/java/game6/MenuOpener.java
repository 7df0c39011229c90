package game6;

import java.util.Vector;

import game6.main.GameMain;

public final class MenuOpener implements Action {
  private int menuId;

  public MenuOpener(int menuId) {
    this.menuId = menuId;
  }

  @Override
  public final void run6() {
    Vector items;
    switch (this.menuId) {
      case 1:
        (items = new Vector()).addElement(new MenuItem(!AutoFarmTask.running ? SettingsStore.isNumeric(SettingsStore.decodeBase64("")) : SettingsStore.isNumeric(SettingsStore.decodeBase64("")), new ChatMenuAction(10)));
        items.addElement(new MenuItem("Auto click", new MainMenuAction()));
        items.addElement(new MenuItem("Tốc độ", new LightSettingsForm()));
        items.addElement(new MenuItem("Fake tất cả", new MenuOpener(3)));
        if (NetUtil.infoTarget != null) {
          items.addElement(new MenuItem("Xem thông tin", new InfoAction()));
        }
        MenuManager.getInstance().showMenu(items, 0);
        break;
      case 2:
        (items = new Vector()).addElement(new MenuItem("Chăm sóc smart", new SmartCareAction()));
        items.addElement(new MenuItem("Auto click", new MainMenuAction()));
        items.addElement(new MenuItem("Tốc độ", new LightSettingsForm()));
        items.addElement(new MenuItem("Nhà kho", new WorldResetAction()));
        items.addElement(new MenuItem("Nhà bếp", new KitchenAction()));
        MenuManager.getInstance().showMenu(items, 0);
        break;
      case 3:
        (items = new Vector()).addElement(new MenuItem("Fake xu", new BalanceAction(false)));
        items.addElement(new MenuItem("Fake lượng", new QuantityPrompt(false)));
        items.addElement(new MenuItem("Fake xèng", new AmountInputCommand(false)));
        items.addElement(new MenuItem("Fake sao", new ChatMenuAction(41)));
        items.addElement(new MenuItem("Fake logo clan", new ChatMenuAction(42)));
        items.addElement(new MenuItem("Fake nhẫn", new ChatMenuAction(43)));
        MenuManager.getInstance().showMenu(items, 1);
        break;
      default:
        GameMain.resetGame();
        GameController.getInstance().changeScreen(2);
    }

  }
}
