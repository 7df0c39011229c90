package game3;

import game3.main.GameMidlet;
import game3.main.Game;

import java.util.Vector;

import lib.Stack;

public final class Static extends Stack {

    private static Vector staticvector  = new Vector();

    public static void regClass(int i)
    {
        staticvector.addElement(new Integer(i));
    }

    public final void cinitclones(int i)
    {
        switch(i)
        {
        case 0: // '\0'
            AutoRunner.cinitclone();
            return;

        case 1: // '\001'
            SpeechBubble.cinitclone();
            return;

        case 2: // '\002'
            MapData.cinitclone();
            return;

        case 3: // '\003'
            BlockWordsScreen.cinitclone();
            return;

        case 4: // '\004'
            ItemCatalog.cinitclone();
            return;

        case 5: // '\005'
            ImageLoader.cinitclone();
            return;

        case 6: // '\006'
            KeyPollTask.cinitclone();
            return;

        case 7: // '\007'
            DialogState.cinitclone();
            return;

        case 8: // '\b'
            FontRenderer.cinitclone();
            return;

        case 9: // '\t'
            ErrorReporter.cinitclone();
            return;

        case 10: // '\n'
            ScrollList.cinitclone();
            return;

        case 11: // '\013'
            PopupScreen.cinitclone();
            return;

        case 12: // '\f'
            MenuManager.cinitclone();
            return;

        case 13: // '\r'
            InventoryState.cinitclone();
            return;

        case 14: // '\016'
            PlayerHolder.cinitclone();
            return;

        case 15: // '\017'
            ServerConfig.cinitclone();
            return;

        case 16: // '\020'
            UiStrings.cinitclone();
            return;

        case 17: // '\021'
            ServerLink.cinitclone();
            return;

        case 18: // '\022'
            AvatarMenu.cinitclone();
            return;

        case 19: // '\023'
            PacketSender.cinitclone();
            return;

        case 20: // '\024'
            QuestState.cinitclone();
            return;

        case 21: // '\025'
            ChatTab.cinitclone();
            return;

        case 22: // '\026'
            TileEdgeFinder.cinitclone();
            return;

        case 23: // '\027'
            ShopScreen.cinitclone();
            return;

        case 24: // '\030'
            FriendList.cinitclone();
            return;

        case 25: // '\031'
            MailBox.cinitclone();
            return;

        case 26: // '\032'
            PetState.cinitclone();
            return;

        case 27: // '\033'
            AvatarState.cinitclone();
            return;

        case 28: // '\034'
            AvatarViewState.cinitclone();
            return;

        case 29: // '\035'
            FormBuilder.cinitclone();
            return;

        case 30: // '\036'
            MidiPlayer.cinitclone();
            return;

        case 31: // '\037'
            AppText.cinitclone();
            return;

        case 32: // ' '
            TileMap.cinitclone();
            return;

        case 33: // '!'
            AutoSettingsAction.cinitclone();
            return;

        case 34: // '"'
            ScheduledTask.cinitclone();
            return;

        case 35: // '#'
            FilterState.cinitclone();
            return;

        case 36: // '$'
            StringUtil.cinitclone();
            return;

        case 37: // '%'
            Camera.cinitclone();
            return;

        case 38: // '&'
            PacketDispatcher.cinitclone();
            return;

        case 39: // '\''
            BaseScreen.cinitclone();
            return;

        case 40: // '('
            ActionSender.cinitclone();
            return;

        case 41: // ')'
            EffectState.cinitclone();
            return;

        case 42: // '*'
            SoundState.cinitclone();
            return;

        case 43: // '+'
            IconDefs.cinitclone();
            return;

        case 44: // ','
            Renderer.cinitclone();
            return;

        case 45: // '-'
            SettingsScreen.cinitclone();
            return;

        case 46: // '.'
            LoginScreen.cinitclone();
            return;

        case 47: // '/'
            RegisterScreen.cinitclone();
            return;

        case 48: // '0'
            NewsScreen.cinitclone();
            return;

        case 49: // '1'
            InputState.cinitclone();
            return;

        case 50: // '2'
            SkillBar.cinitclone();
            return;

        case 51: // '3'
            ActionRequest.cinitclone();
            return;

        case 52: // '4'
            GiftState.cinitclone();
            return;

        case 53: // '5'
            FarmState.cinitclone();
            return;

        case 54: // '6'
            HouseState.cinitclone();
            return;

        case 55: // '7'
            RankingScreen.cinitclone();
            return;

        case 56: // '8'
            ItemIcons.cinitclone();
            return;

        case 57: // '9'
            Angler.cinitclone();
            return;

        case 58: // ':'
            WorldActions.cinitclone();
            return;

        case 59: // ';'
            WeatherState.cinitclone();
            return;

        case 60: // '<'
            FishingScreen.cinitclone();
            return;

        case 61: // '='
            CategoryCommand.cinitclone();
            return;

        case 62: // '>'
            FilterFlags.cinitclone();
            return;

        case 63: // '?'
            AutoFlags.cinitclone();
            return;

        case 64: // '@'
            TradeState.cinitclone();
            return;

        case 65: // 'A'
            ClanState.cinitclone();
            return;

        case 66: // 'B'
            MessageQueue.cinitclone();
            return;

        case 67: // 'C'
            EventState.cinitclone();
            return;

        case 68: // 'D'
            BoardScreen.cinitclone();
            return;

        case 69: // 'E'
            MiniGameState.cinitclone();
            return;

        case 70: // 'F'
            GameUtils.cinitclone();
            return;

        case 71: // 'G'
            CardGame.cinitclone();
            return;

        case 72: // 'H'
            LuckyWheel.cinitclone();
            return;

        case 73: // 'I'
            NetworkClient.cinitclone();
            return;

        case 74: // 'J'
            Router.cinitclone();
            return;

        case 75: // 'K'
            TextWrapper.cinitclone();
            return;

        case 76: // 'L'
            ChatScreen.cinitclone();
            return;

        case 77: // 'M'
            Actor.cinitclone();
            return;

        case 78: // 'N'
            RoomListScreen.cinitclone();
            return;

        case 79: // 'O'
            Tracker.cinitclone();
            return;

        case 80: // 'P'
            NetSender.cinitclone();
            return;

        case 81: // 'Q'
            SettingsAction.cinitclone();
            return;

        case 82: // 'R'
            ProfileScreen.cinitclone();
            return;

        case 83: // 'S'
            TaskHolder.cinitclone();
            return;

        case 84: // 'T'
            StatusBar.cinitclone();
            return;

        case 85: // 'U'
            NoticeBoard.cinitclone();
            return;

        case 86: // 'V'
            AccountInfo.cinitclone();
            return;

        case 87: // 'W'
            InputField.cinitclone();
            return;

        case 88: // 'X'
            ColorTable.cinitclone();
            return;

        case 89: // 'Y'
            KeyMap.cinitclone();
            return;

        case 90: // 'Z'
            AutoSellThread.cinitclone();
            return;

        case 91: // '['
            LevelTable.cinitclone();
            return;

        case 92: // '\\'
            DataStore.cinitclone();
            return;

        case 93: // ']'
            PaymentScreen.cinitclone();
            return;

        case 94: // '^'
            PromptScreen.cinitclone();
            return;

        case 95: // '_'
            TabBar.cinitclone();
            return;

        case 96: // '`'
            ResourceCache.cinitclone();
            return;

        case 97: // 'a'
            TextCodec.cinitclone();
            return;

        case 98: // 'b'
            Game.cinitclone();
            return;

        case 99: // 'c'
            GameMidlet.cinitclone();
            return;

        case 100: // 'd'
            PlazaState.cinitclone();
            return;

        case 101: // 'e'
            ActionQueue.cinitclone();
            return;

        case 102: // 'f'
            ParticleEffect.cinitclone();
            return;

        case 103: // 'g'
            ChatScreen2.cinitclone();
            return;

        case 104: // 'h'
            PartyState.cinitclone();
            return;

        case 105: // 'i'
            BrightnessSettings.cinitclone();
            return;

        case 106: // 'j'
            StringConstants.cinitclone();
            return;

        case 107: // 'k'
            EventBus.cinitclone();
            return;

        case 108: // 'l'
            TimedRunner.cinitclone();
            return;

        case 109: // 'm'
            PathFinder.cinitclone();
            return;

        case 110: // 'n'
            CommandDispatcher.cinitclone();
            return;

        case 111: // 'o'
            ScriptRunner.cinitclone();
            return;

        case 112: // 'p'
            ItemStore.cinitclone();
            return;

        case 113: // 'q'
            ZoneState.cinitclone();
            return;

        case 114: // 'r'
            Prefs.cinitclone();
            return;

        case 115: // 's'
            BaseCanvas.cinitclone();
            return;

        case 116: // 't'
            AudioState.cinitclone();
            return;

        case 117: // 'u'
            NameTags.cinitclone();
            return;

        case 118: // 'v'
            IconCache.cinitclone();
            return;

        case 119: // 'w'
            ImageLoader2.cinitclone();
            return;

        case 120: // 'x'
            LoadingScreen.cinitclone();
            return;

        case 121: // 'y'
            MessageTracker.cinitclone();
            return;

        case 122: // 'z'
            FlagTable.cinitclone();
            return;

        case 123: // '{'
            SmartSettings.cinitclone();
            return;

        case 124: // '|'
            AutoDiamondForm.cinitclone();
            return;

        case 125: // '}'
            WaitFlags.cinitclone();
            return;

        case 126: // '~'
            ChatMessage.cinitclone();
            return;

        case 127: // '\177'
            MessageBox.cinitclone();
            return;

        case 128: // '\200'
            FrameData2.cinitclone();
            return;

        case 129: // '\201'
            ShopTexts.cinitclone();
            return;

        case 130: // '\202'
            AvatarTheme.cinitclone();
            return;

        case 131: // '\203'
            GameLoop.cinitclone();
            return;

        case 132: // '\204'
            KeepAliveThread.cinitclone();
            return;

        case 133: // '\205'
            Sprite.cinitclone();
            return;

        case 134: // '\206'
            AutoPetThread.cinitclone();
            return;

        case 135: // '\207'
            AutoSellManager.cinitclone();
            return;

        case 136: // '\210'
            SettingsForm2.cinitclone();
            return;

        case 137: // '\211'
            DropTable.cinitclone();
            return;

        case 138: // '\212'
            ServerAction.cinitclone();
            return;

        case 139: // '\213'
            ConfigLoader.cinitclone();
            return;

        case 140: // '\214'
            HelpScreen.cinitclone();
            return;

        case 141: // '\215'
            SessionState.cinitclone();
            return;
        }
    }

    public final void clears(int i)
    {
        switch(i)
        {
        case 0: // '\0'
            AutoRunner.clears();
            return;

        case 1: // '\001'
            SpeechBubble.clears();
            return;

        case 2: // '\002'
            MapData.clears();
            return;

        case 3: // '\003'
            BlockWordsScreen.clears();
            return;

        case 4: // '\004'
            ItemCatalog.clears();
            return;

        case 5: // '\005'
            ImageLoader.clears();
            return;

        case 6: // '\006'
            KeyPollTask.clears();
            return;

        case 7: // '\007'
            DialogState.clears();
            return;

        case 8: // '\b'
            FontRenderer.clears();
            return;

        case 9: // '\t'
            ErrorReporter.clears();
            return;

        case 10: // '\n'
            ScrollList.clears();
            return;

        case 11: // '\013'
            PopupScreen.clears();
            return;

        case 12: // '\f'
            MenuManager.clears();
            return;

        case 13: // '\r'
            InventoryState.clears();
            return;

        case 14: // '\016'
            PlayerHolder.clears();
            return;

        case 15: // '\017'
            ServerConfig.clears();
            return;

        case 16: // '\020'
            UiStrings.clears();
            return;

        case 17: // '\021'
            ServerLink.clears();
            return;

        case 18: // '\022'
            AvatarMenu.clears();
            return;

        case 19: // '\023'
            PacketSender.clears();
            return;

        case 20: // '\024'
            QuestState.clears();
            return;

        case 21: // '\025'
            ChatTab.clears();
            return;

        case 22: // '\026'
            TileEdgeFinder.clears();
            return;

        case 23: // '\027'
            ShopScreen.clears();
            return;

        case 24: // '\030'
            FriendList.clears();
            return;

        case 25: // '\031'
            MailBox.clears();
            return;

        case 26: // '\032'
            PetState.clears();
            return;

        case 27: // '\033'
            AvatarState.clears();
            return;

        case 28: // '\034'
            AvatarViewState.clears();
            return;

        case 29: // '\035'
            FormBuilder.clears();
            return;

        case 30: // '\036'
            MidiPlayer.clears();
            return;

        case 31: // '\037'
            AppText.clears();
            return;

        case 32: // ' '
            TileMap.clears();
            return;

        case 33: // '!'
            AutoSettingsAction.clears();
            return;

        case 34: // '"'
            ScheduledTask.clears();
            return;

        case 35: // '#'
            FilterState.clears();
            return;

        case 36: // '$'
            StringUtil.clears();
            return;

        case 37: // '%'
            Camera.clears();
            return;

        case 38: // '&'
            PacketDispatcher.clears();
            return;

        case 39: // '\''
            BaseScreen.clears();
            return;

        case 40: // '('
            ActionSender.clears();
            return;

        case 41: // ')'
            EffectState.clears();
            return;

        case 42: // '*'
            SoundState.clears();
            return;

        case 43: // '+'
            IconDefs.clears();
            return;

        case 44: // ','
            Renderer.clears();
            return;

        case 45: // '-'
            SettingsScreen.clears();
            return;

        case 46: // '.'
            LoginScreen.clears();
            return;

        case 47: // '/'
            RegisterScreen.clears();
            return;

        case 48: // '0'
            NewsScreen.clears();
            return;

        case 49: // '1'
            InputState.clears();
            return;

        case 50: // '2'
            SkillBar.clears();
            return;

        case 51: // '3'
            ActionRequest.clears();
            return;

        case 52: // '4'
            GiftState.clears();
            return;

        case 53: // '5'
            FarmState.clears();
            return;

        case 54: // '6'
            HouseState.clears();
            return;

        case 55: // '7'
            RankingScreen.clears();
            return;

        case 56: // '8'
            ItemIcons.clears();
            return;

        case 57: // '9'
            Angler.clears();
            return;

        case 58: // ':'
            WorldActions.clears();
            return;

        case 59: // ';'
            WeatherState.clears();
            return;

        case 60: // '<'
            FishingScreen.clears();
            return;

        case 61: // '='
            CategoryCommand.clears();
            return;

        case 62: // '>'
            FilterFlags.clears();
            return;

        case 63: // '?'
            AutoFlags.clears();
            return;

        case 64: // '@'
            TradeState.clears();
            return;

        case 65: // 'A'
            ClanState.clears();
            return;

        case 66: // 'B'
            MessageQueue.clears();
            return;

        case 67: // 'C'
            EventState.clears();
            return;

        case 68: // 'D'
            BoardScreen.clears();
            return;

        case 69: // 'E'
            MiniGameState.clears();
            return;

        case 70: // 'F'
            GameUtils.clears();
            return;

        case 71: // 'G'
            CardGame.clears();
            return;

        case 72: // 'H'
            LuckyWheel.clears();
            return;

        case 73: // 'I'
            NetworkClient.clears();
            return;

        case 74: // 'J'
            Router.clears();
            return;

        case 75: // 'K'
            TextWrapper.clears();
            return;

        case 76: // 'L'
            ChatScreen.clears();
            return;

        case 77: // 'M'
            Actor.clears();
            return;

        case 78: // 'N'
            RoomListScreen.clears();
            return;

        case 79: // 'O'
            Tracker.clears();
            return;

        case 80: // 'P'
            NetSender.clears();
            return;

        case 81: // 'Q'
            SettingsAction.clears();
            return;

        case 82: // 'R'
            ProfileScreen.clears();
            return;

        case 83: // 'S'
            TaskHolder.clears();
            return;

        case 84: // 'T'
            StatusBar.clears();
            return;

        case 85: // 'U'
            NoticeBoard.clears();
            return;

        case 86: // 'V'
            AccountInfo.clears();
            return;

        case 87: // 'W'
            InputField.clears();
            return;

        case 88: // 'X'
            ColorTable.clears();
            return;

        case 89: // 'Y'
            KeyMap.clears();
            return;

        case 90: // 'Z'
            AutoSellThread.clears();
            return;

        case 91: // '['
            LevelTable.clears();
            return;

        case 92: // '\\'
            DataStore.clears();
            return;

        case 93: // ']'
            PaymentScreen.clears();
            return;

        case 94: // '^'
            PromptScreen.clears();
            return;

        case 95: // '_'
            TabBar.clears();
            return;

        case 96: // '`'
            ResourceCache.clears();
            return;

        case 97: // 'a'
            TextCodec.clears();
            return;

        case 98: // 'b'
            Game.clears();
            return;

        case 99: // 'c'
            GameMidlet.clears();
            return;

        case 100: // 'd'
            PlazaState.clears();
            return;

        case 101: // 'e'
            ActionQueue.clears();
            return;

        case 102: // 'f'
            ParticleEffect.clears();
            return;

        case 103: // 'g'
            ChatScreen2.clears();
            return;

        case 104: // 'h'
            PartyState.clears();
            return;

        case 105: // 'i'
            BrightnessSettings.clears();
            return;

        case 106: // 'j'
            StringConstants.clears();
            return;

        case 107: // 'k'
            EventBus.clears();
            return;

        case 108: // 'l'
            TimedRunner.clears();
            return;

        case 109: // 'm'
            PathFinder.clears();
            return;

        case 110: // 'n'
            CommandDispatcher.clears();
            return;

        case 111: // 'o'
            ScriptRunner.clears();
            return;

        case 112: // 'p'
            ItemStore.clears();
            return;

        case 113: // 'q'
            ZoneState.clears();
            return;

        case 114: // 'r'
            Prefs.clears();
            return;

        case 115: // 's'
            BaseCanvas.clears();
            return;

        case 116: // 't'
            AudioState.clears();
            return;

        case 117: // 'u'
            NameTags.clears();
            return;

        case 118: // 'v'
            IconCache.clears();
            return;

        case 119: // 'w'
            ImageLoader2.clears();
            return;

        case 120: // 'x'
            LoadingScreen.clears();
            return;

        case 121: // 'y'
            MessageTracker.clears();
            return;

        case 122: // 'z'
            FlagTable.clears();
            return;

        case 123: // '{'
            SmartSettings.clears();
            return;

        case 124: // '|'
            AutoDiamondForm.clears();
            return;

        case 125: // '}'
            WaitFlags.clears();
            return;

        case 126: // '~'
            ChatMessage.clears();
            return;

        case 127: // '\177'
            MessageBox.clears();
            return;

        case 128: // '\200'
            FrameData2.clears();
            return;

        case 129: // '\201'
            ShopTexts.clears();
            return;

        case 130: // '\202'
            AvatarTheme.clears();
            return;

        case 131: // '\203'
            GameLoop.clears();
            return;

        case 132: // '\204'
            KeepAliveThread.clears();
            return;

        case 133: // '\205'
            Sprite.clears();
            return;

        case 134: // '\206'
            AutoPetThread.clears();
            return;

        case 135: // '\207'
            AutoSellManager.clears();
            return;

        case 136: // '\210'
            SettingsForm2.clears();
            return;

        case 137: // '\211'
            DropTable.clears();
            return;

        case 138: // '\212'
            ServerAction.clears();
            return;

        case 139: // '\213'
            ConfigLoader.clears();
            return;

        case 140: // '\214'
            HelpScreen.clears();
            return;

        case 141: // '\215'
            SessionState.clears();
            return;
        }
    }

    public Static()
    {
        super(staticvector);
    }
}
