package game5;

import java.util.Vector;

import game5.main.GameEngine;
import game5.main.GameMidlet;

import lib.Stack;

// Resets or clears the static state of a class by the index it registered under.
public final class Static extends Stack {
    
    private static Vector staticvector;
    
    public Static() {
	super(staticvector);
    }
    
    public static void regClass(int i) {
	staticvector.addElement(new Integer(i));
    }
    
    public final void cinitclones(int i) {
	switch (i) {
	case 0:
	    AutoActionTask.cinitclone();
	    break;
	case 1:
	    SpeechBubble.cinitclone();
	    break;
	case 3:
	    BlockWordsForm.cinitclone();
	    break;
	case 5:
	    ImageLoader.cinitclone();
	    break;
	case 6:
	    PollingTask.cinitclone();
	    break;
	case 7:
	    SessionInfo.cinitclone();
	    break;
	case 9:
	    ErrorReporter.cinitclone();
	    break;
	case 10:
	    ScrollableList.cinitclone();
	    break;
	case 12:
	    MenuManager.cinitclone();
	    break;
	case 13:
	    Sparkle.cinitclone();
	    break;
	case 14:
	    Resources.cinitclone();
	    break;
	case 15:
	    BotState.cinitclone();
	    break;
	case 16:
	    Messages.cinitclone();
	    break;
	case 17:
	    MenuController.cinitclone();
	    break;
	case 18:
	    AvatarPanel.cinitclone();
	    break;
	case 19:
	    NetworkSender.cinitclone();
	    break;
	case 21:
	    ChatTab.cinitclone();
	    break;
	case 22:
	    ImageMarkerScanner.cinitclone();
	    break;
	case 23:
	    PlayerAvatar.cinitclone();
	    break;
	case 24:
	    ScreenEffect.cinitclone();
	    break;
	case 27:
	    AvatarManager.cinitclone();
	    break;
	case 28:
	    Layout.cinitclone();
	    break;
	case 29:
	    FormFactory.cinitclone();
	    break;
	case 30:
	    MidiPlayer.cinitclone();
	    break;
	case 31:
	    DialogType.cinitclone();
	    break;
	case 33:
	    ChatToggleAction.cinitclone();
	    break;
	case 34:
	    TipRotator.cinitclone();
	    break;
	case 35:
	    SmartCareAction.cinitclone();
	    break;
	case 36:
	    GameLoop.cinitclone();
	    break;
	case 37:
	    Camera.cinitclone();
	    break;
	case 38:
	    PacketDispatcher.cinitclone();
	    break;
	case 39:
	    BaseScreen.cinitclone();
	    break;
	case 40:
	    ChatSender.cinitclone();
	    break;
	case 43:
	    PetList.cinitclone();
	    break;
	case 44:
	    Renderer.cinitclone();
	    break;
	case 45:
	    SettingsScreen.cinitclone();
	    break;
	case 49:
	    AmountTarget.cinitclone();
	    break;
	case 50:
	    PetBar.cinitclone();
	    break;
	case 51:
	    Message.cinitclone();
	    break;
	case 57:
	    PlayerSlot.cinitclone();
	    break;
	case 58:
	    StateController.cinitclone();
	    break;
	case 60:
	    SentenceScene.cinitclone();
	    break;
	case 61:
	    ShopAction2.cinitclone();
	    break;
	case 62:
	    SecondaryMode.cinitclone();
	    break;
	case 66:
	    PageLookup.cinitclone();
	    break;
	case 70:
	    GameUtils.cinitclone();
	    break;
	case 73:
	    SocketClient.cinitclone();
	    break;
	case 74:
	    EventRouter.cinitclone();
	    break;
	case 76:
	    ChatRoom.cinitclone();
	    break;
	case 77:
	    Direction.cinitclone();
	    break;
	case 78:
	    RoomMenu.cinitclone();
	    break;
	case 79:
	    PacketDispatcher2.cinitclone();
	    break;
	case 80:
	    Uploader.cinitclone();
	    break;
	case 81:
	    GameSettings.cinitclone();
	    break;
	case 83:
	    MainScreen.cinitclone();
	    break;
	case 85:
	    Settings.cinitclone();
	    break;
	case 86:
	    Constants.cinitclone();
	    break;
	case 87:
	    ChatInput.cinitclone();
	    break;
	case 90:
	    AutoSellWorker.cinitclone();
	    break;
	case 92:
	    ActionDispatcher.cinitclone();
	    break;
	case 97:
	    Base64Codec.cinitclone();
	    break;
	case 98:
	    GameEngine.cinitclone();
	    break;
	case 99:
	    GameMidlet.cinitclone();
	    break;
	case 101:
	    GemTimer.cinitclone();
	    break;
	case 102:
	    EnemyWave.cinitclone();
	    break;
	case 103:
	    AutoPanel.cinitclone();
	    break;
	case 104:
	    PacketHandler.cinitclone();
	    break;
	case 105:
	    BrightnessSettings.cinitclone();
	    break;
	case 106:
	    StringTable.cinitclone();
	    break;
	case 107:
	    DialogManager.cinitclone();
	    break;
	case 108:
	    AutoSwitchTask.cinitclone();
	    break;
	case 109:
	    AutoPurchase.cinitclone();
	    break;
	case 110:
	    ChatRouter.cinitclone();
	    break;
	case 111:
	    ReconnectThread.cinitclone();
	    break;
	case 113:
	    ItemClickAction.cinitclone();
	    break;
	case 114:
	    Dialog.cinitclone();
	    break;
	case 115:
	    GameCanvasBase.cinitclone();
	    break;
	case 116:
	    SoundState.cinitclone();
	    break;
	case 119:
	    ResourceLoader.cinitclone();
	    break;
	case 121:
	    GameTimer.cinitclone();
	    break;
	case 123:
	    FarmSettings.cinitclone();
	    break;
	case 124:
	    AutoDiamondForm.cinitclone();
	    break;
	case 125:
	    RequestState.cinitclone();
	    break;
	case 126:
	    CharacterInfo.cinitclone();
	    break;
	case 127:
	    ChatController.cinitclone();
	    break;
	case 128:
	    Lane.cinitclone();
	    break;
	case 129:
	    GameStrings.cinitclone();
	    break;
	case 130:
	    ThemeSelector.cinitclone();
	    break;
	case 131:
	    AppState.cinitclone();
	    break;
	case 132:
	    WatchdogThread.cinitclone();
	    break;
	case 133:
	    Sprite.cinitclone();
	    break;
	case 134:
	    PetAutoRunner.cinitclone();
	    break;
	case 135:
	    AutoSellMenu.cinitclone();
	    break;
	case 136:
	    SetupScreen.cinitclone();
	    break;
	case 138:
	    Navigator.cinitclone();
	    break;
	case 139:
	    AutoSettings.cinitclone();
	    break;
	case 141:
	    GameCounters.cinitclone();
	    break;
	}
    }
    
    public final void clears(int i) {
	switch (i) {
	case 0:
	    AutoActionTask.clears();
	    break;
	case 1:
	    SpeechBubble.clears();
	    break;
	case 3:
	    BlockWordsForm.clears();
	    break;
	case 5:
	    ImageLoader.clears();
	    break;
	case 6:
	    PollingTask.clears();
	    break;
	case 7:
	    SessionInfo.clears();
	    break;
	case 9:
	    ErrorReporter.clears();
	    break;
	case 10:
	    ScrollableList.clears();
	    break;
	case 12:
	    MenuManager.clears();
	    break;
	case 13:
	    Sparkle.clears();
	    break;
	case 14:
	    Resources.clears();
	    break;
	case 15:
	    BotState.clears();
	    break;
	case 16:
	    Messages.clears();
	    break;
	case 17:
	    MenuController.clears();
	    break;
	case 18:
	    AvatarPanel.clears();
	    break;
	case 19:
	    NetworkSender.clears();
	    break;
	case 21:
	    ChatTab.clears();
	    break;
	case 22:
	    ImageMarkerScanner.clears();
	    break;
	case 23:
	    PlayerAvatar.clears();
	    break;
	case 24:
	    ScreenEffect.clears();
	    break;
	case 27:
	    AvatarManager.clears();
	    break;
	case 28:
	    Layout.clears();
	    break;
	case 29:
	    FormFactory.clears();
	    break;
	case 30:
	    MidiPlayer.clears();
	    break;
	case 31:
	    DialogType.clears();
	    break;
	case 33:
	    ChatToggleAction.clears();
	    break;
	case 34:
	    TipRotator.clears();
	    break;
	case 35:
	    SmartCareAction.clears();
	    break;
	case 36:
	    GameLoop.clears();
	    break;
	case 37:
	    Camera.clears();
	    break;
	case 38:
	    PacketDispatcher.clears();
	    break;
	case 39:
	    BaseScreen.clears();
	    break;
	case 40:
	    ChatSender.clears();
	    break;
	case 43:
	    PetList.clears();
	    break;
	case 44:
	    Renderer.clears();
	    break;
	case 45:
	    SettingsScreen.clears();
	    break;
	case 49:
	    AmountTarget.clears();
	    break;
	case 50:
	    PetBar.clears();
	    break;
	case 51:
	    Message.clears();
	    break;
	case 57:
	    PlayerSlot.clears();
	    break;
	case 58:
	    StateController.clears();
	    break;
	case 60:
	    SentenceScene.clears();
	    break;
	case 61:
	    ShopAction2.clears();
	    break;
	case 62:
	    SecondaryMode.clears();
	    break;
	case 66:
	    PageLookup.clears();
	    break;
	case 70:
	    GameUtils.clears();
	    break;
	case 73:
	    SocketClient.clears();
	    break;
	case 74:
	    EventRouter.clears();
	    break;
	case 76:
	    ChatRoom.clears();
	    break;
	case 77:
	    Direction.clears();
	    break;
	case 78:
	    RoomMenu.clears();
	    break;
	case 79:
	    PacketDispatcher2.clears();
	    break;
	case 80:
	    Uploader.clears();
	    break;
	case 81:
	    GameSettings.clears();
	    break;
	case 83:
	    MainScreen.clears();
	    break;
	case 85:
	    Settings.clears();
	    break;
	case 86:
	    Constants.clears();
	    break;
	case 87:
	    ChatInput.clears();
	    break;
	case 90:
	    AutoSellWorker.clears();
	    break;
	case 92:
	    ActionDispatcher.clears();
	    break;
	case 97:
	    Base64Codec.clears();
	    break;
	case 98:
	    GameEngine.clears();
	    break;
	case 99:
	    GameMidlet.clears();
	    break;
	case 101:
	    GemTimer.clears();
	    break;
	case 102:
	    EnemyWave.clears();
	    break;
	case 103:
	    AutoPanel.clears();
	    break;
	case 104:
	    PacketHandler.clears();
	    break;
	case 105:
	    BrightnessSettings.clears();
	    break;
	case 106:
	    StringTable.clears();
	    break;
	case 107:
	    DialogManager.clears();
	    break;
	case 108:
	    AutoSwitchTask.clears();
	    break;
	case 109:
	    AutoPurchase.clears();
	    break;
	case 110:
	    ChatRouter.clears();
	    break;
	case 111:
	    ReconnectThread.clears();
	    break;
	case 113:
	    ItemClickAction.clears();
	    break;
	case 114:
	    Dialog.clears();
	    break;
	case 115:
	    GameCanvasBase.clears();
	    break;
	case 116:
	    SoundState.clears();
	    break;
	case 119:
	    ResourceLoader.clears();
	    break;
	case 121:
	    GameTimer.clears();
	    break;
	case 123:
	    FarmSettings.clears();
	    break;
	case 124:
	    AutoDiamondForm.clears();
	    break;
	case 125:
	    RequestState.clears();
	    break;
	case 126:
	    CharacterInfo.clears();
	    break;
	case 127:
	    ChatController.clears();
	    break;
	case 128:
	    Lane.clears();
	    break;
	case 129:
	    GameStrings.clears();
	    break;
	case 130:
	    ThemeSelector.clears();
	    break;
	case 131:
	    AppState.clears();
	    break;
	case 132:
	    WatchdogThread.clears();
	    break;
	case 133:
	    Sprite.clears();
	    break;
	case 134:
	    PetAutoRunner.clears();
	    break;
	case 135:
	    AutoSellMenu.clears();
	    break;
	case 136:
	    SetupScreen.clears();
	    break;
	case 138:
	    Navigator.clears();
	    break;
	case 139:
	    AutoSettings.clears();
	    break;
	case 141:
	    GameCounters.clears();
	    break;
	}
    }
    
    static {
	staticvector = new Vector();
    }
}
