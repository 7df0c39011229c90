/*
 * Runs the chat screen as one shared instance that holds a list of tabs, one per chat partner
 * after a first tab that updateCommands creates with id -1. Incoming lines go through sendMessage
 * or addMessage, which find or create the tab by player id and mark it unread. Key commands from
 * handleKey and handleSelect send text, close tabs or go back to the screen that was showing
 * before. showScreen records that earlier screen, selects the last tab and makes this screen
 * current, and paint draws the earlier screen underneath. update runs each frame and moves
 * ChatTab's shared scroll position toward its target using keys, drag and inertia.
 */
package game5;

import game5.main.GameEngine;
import game5.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ChatRoom extends BaseScreen
{

    /**
     * Margins depend on layout mode: 10 pixels in mode 0, otherwise the shared layout gap. The
     * input box gets its x before layoutInput sizes it. updateCommands must run before newTab is
     * used, because it creates newTab; that tab then gets 20 extra pixels of content height and
     * becomes index 0.
     */
    public ChatRoom()
    {
        tabs = new Vector();
        backCommand = new MenuItem(DialogType.CLOSE, 10);
        if(GameEngine.layoutMode == 0)
            marginX = marginY = 10;
        else
            marginX = marginY = Layout.gap;
        inputBox = new ChatInput();
        inputBox.x = marginX + 5;
        layoutInput();
        inputBox.setActive(true);
        inputBox.maxLength = 40;
        updateCommands();
        newTab.contentHeight += 20;
        tabs.addElement(newTab);
        currentIndex = 0;
        loadCurrentTab();
    }

    /**
     * Dispatches menu command codes: 2 and 4 go back to the screen saved by showScreen and forget
     * it, 10 closes the current tab, 1 passes the typed text to the tip display, 3 sends the typed
     * text and 5 opens the options menu. Any other code does nothing.
     */
    public final void handleKey(int command, int value)
    {
        switch(command)
        {
        case 2: // '\002'
        case 4: // '\004'
            showNow(subScreen);
            subScreen = null;
            break;
        case 10: // '\n'   //10 dong tab
            removeTab(getTab(currentIndex));
            break;
        case 1: // '\001'  //1 nhan, gui tn dc
            TipDisplay.getInstance().show(inputBox.text);
            inputBox.setText("");
            break;
        case 3: // '\003'
        {
            // Empty input sends nothing.
            if(!inputBox.text.equals(""))
            {
                ChatTab tab = getTab(currentIndex);
                String content;
                // Text containing that word is first echoed to the tab. It is then sent as a
                // command made of the text, a space and every tab line joined with no separator,
                // the echo included; for example, input a in a tab holding line x sends "a x"
                // followed by the echoed line.
                if((content = inputBox.text).indexOf("hack") != -1){
                    //command
                    tab.addLine(GameMidlet.player.name+": "+content);
                    // gui kem toan bo noi dung tab
                    String request = content + " ";
                    for(int i=0;i<tab.lines.size();i++)
                    {
                    	String line = (String)tab.lines.elementAt(i);
                    	request+=line;
                    }
                    ChatSender.getInstance().sendCommand(tab.id, request);
                    inputBox.setText("");
                                        
                }else{
                    // Plain text goes out as chat to the tab's id, and only then is it added
                    // locally with the player name in front, in the same name-colon form that
                    // addMessage uses.
                    ChatSender.getInstance().sendChat(tab.id, content);
                    inputBox.setText("");
                    content = (new StringBuffer()).append(GameMidlet.player.name).append(": ").append(content).toString();
                    tab.addLine(content);
                }
            }
            break;
        }
        // Builds the options menu: a close entry only for a tab other than newTab, a message entry
        // only for a player tab that shows input, and always an OK entry with code 2 that goes
        // back to the earlier screen.
        case 5: // '\005'
        {
            //lua chon dong tab hay quay lai
            Vector items = new Vector();
            if(getTab(currentIndex) != newTab)
                items.addElement(new MenuItem(DialogType.CLOSE, 10));
            // A player's tab also offers a message (title and content) to that player.
            final ChatTab player = getTab(currentIndex);
            if(player != newTab && player.showInput)
                items.addElement(new MenuItem("Nhắn tin", new Action() {
                    public void run5() {
                        ChatController.getInstance().writeTo(player.id, player.title);
                    }
                }));
            items.addElement(new MenuItem(DialogType.OK, 2));
            MenuManager.getInstance().show(items, 0);
            break;
        }
        }
    }

    /**
     * Chooses the left soft key: in layout mode 0 it depends on the auto setting, otherwise on
     * whether the current tab is newTab. Every call also replaces newTab with a fresh tab with id
     * -1.
     */
    public final void updateCommands()
    {
        if(GameEngine.layoutMode == 0)
        {
            if(Settings.autoEnabled)
                leftKey = new MenuItem(DialogType.OK, 4);   //select
            else
                leftKey = new MenuItem(DialogType.JOIN, 5); //option
        } else
        {
            if(getTab(currentIndex) == newTab)
               leftKey = new MenuItem(DialogType.OK, 4); //select new
            else
                leftKey = new MenuItem(DialogType.CLOSE, 10); //back dong tab
        }
        newTab = new ChatTab(DialogType.title, -1, null, null, false);
    }

    /**
     * Remembers the screen to go back to, clears the unread count and selects the last tab, which
     * is the most recently added one because addTab appends. The list is set up and the tab loaded
     * before showNow makes this screen current.
     */
    public final void showScreen(BaseScreen screen)
    {
    	/**
    	 * Hien thi cho tab cuoi cung
    	 */
        subScreen = screen;
        // The unread messages are read now.
        BaseScreen.refreshCount = 0;
        getInstance().currentIndex = getInstance().tabs.size() - 1;
        layoutTabs();
        ScrollableList.getInstance().selectedIndex = currentIndex;
        getInstance().loadCurrentTab();
        inputVisible = getTab(currentIndex).showInput;
        layoutInput();
        ScrollableList.getInstance().selectItem(getTab(currentIndex).title, currentIndex);
        showNow(this);
    }

    /**
     * Places the input box 6 pixels above the bottom of the tab list and makes it as wide as the
     * screen less twice the list x and 10 more; for example, list x 10 on a 240 pixel screen gives
     * 240 - 20 - 10 = 210. When this screen is current, the list and the tab are laid out again
     * first, so the box uses fresh list bounds.
     */
    public final void layoutInput()
    {
        if(GameEngine.currentScreen == this)
        {
            layoutTabs();
            getTab(currentIndex).refresh();
        }
        // The input sits 6 pixels above the list bottom.
        inputBox.y = (ScrollableList.getInstance().y + ScrollableList.getInstance().height) - inputBox.height - 6;
        inputBox.width = GameEngine.screenWidth - (ScrollableList.getInstance().x << 1) - 10;
    }

    /**
     * Sizes the shared list for the current tab, its width being the screen less both side
     * margins. Unless auto mode is on in layout mode 0, the height also leaves out the title, the
     * footer and 10 pixels, plus 20 more when auto mode is on and the earlier screen isn't the
     * home screen; the list top then goes 10 pixels below the title, and marginY takes that value.
     */
    private void layoutTabs()
    {
        if(!Settings.autoEnabled || GameEngine.layoutMode != 0)
        {
            ScrollableList.getInstance().setup(getTab(currentIndex).title, (GameEngine.screenWidth - (marginX << 1)), (GameEngine.screenHeight - GameEngine.titleHeight - GameEngine.footerHeight - 10) + ((Settings.autoEnabled && subScreen != MainScreen.HOME) ? -20 : 0), tabs.size());
            marginY = ScrollableList.getInstance().y = 10 + GameEngine.titleHeight;
        } else
        {
            ScrollableList.getInstance().setup(getTab(currentIndex).title, (GameEngine.screenWidth - (marginX << 1)), (GameEngine.screenHeight - GameEngine.footerHeight - (marginX << 1)), tabs.size());
        }
    }

    /**
     * Creates the shared instance on first use; clears sets it back to null, so the next call
     * builds a new one.
     */
    public static ChatRoom getInstance()
    {
        if(instance == null)
            instance = new ChatRoom();
        return instance;
    }

    /**
     * Copies the current tab's state into the screen: marks it read, takes its center and right
     * keys, restores its saved draft only when it has a center key, and takes whether its input is
     * shown.
     */
    private void loadCurrentTab()
    {
        getTab(currentIndex).unread = false;
        super.centerKey = getTab(currentIndex).sendItem;
        rightKey = getTab(currentIndex).inputItem;
        if(super.centerKey != null)
            inputBox.setText(getTab(currentIndex).draft);
        inputVisible = getTab(currentIndex).showInput;
        getTab(currentIndex).refresh();
        if(GameEngine.currentScreen == this)
            ScrollableList.getInstance().selectItem(getTab(currentIndex).title, currentIndex);
    }

    /**
     * Finds or creates the tab for a player and makes it current. A new tab gets a send key, the
     * input box menu and a first line made of the title prefix and the name. The loop finds the
     * tab's index by identity.
     */
    public final void openTab(int playerId, String playerName)
    {
        ChatTab tab;
        if((tab = findTab(playerId)) == null)
        {
            tab = new ChatTab(playerName, playerId, new MenuItem(DialogType.OK_LABEL, 3), inputBox.createMenu(), true);
            addTab(tab);
            tab.addLine((new StringBuffer()).append(DialogType.titlePrefix).append(playerName).toString());
        }
        for(int i = 0; i < tabs.size(); i++)
            if(tabs.elementAt(i) == tab)
                currentIndex = i;

        loadCurrentTab();
    }

    public final void addTab(ChatTab tab)
    {
        tabs.addElement(tab);
        if(GameEngine.currentScreen == this)
        {
            ScrollableList.getInstance().allocateItems(tabs.size());
            refreshTabIcons();
        }
    }

    /**
     * Appends a received line as name, colon, message to the player's tab, creating the tab when
     * none has that id. A sender named exactly admin gets a tab with no send key, no input menu
     * and no input, so it can only be read.
     */
    public final void addMessage(int playerId, String playerName, String message)
    {
        ChatTab tab;
        if((tab = findTab(playerId)) == null)
        {
            tab = new ChatTab(playerName, playerId, !playerName.equals("admin") ? new MenuItem(DialogType.OK_LABEL, 3) : null, !playerName.equals("admin") ? inputBox.createMenu() : null, !playerName.equals("admin"));
            addTab(tab);
        } else
        {
            tab.unread = true;
            if(GameEngine.currentScreen == this)
                refreshTabIcons();
        }
        // Set here in both cases, so a newly created tab is marked unread as well.
        tab.unread = true;
        tab.addLine((new StringBuffer()).append(playerName).append(": ").append(message).toString());
        // The game timer is told of each message after the line is stored.
        GameTimer.onMessage(playerName, message);
    }

    public final void sendMessage(int tabId, String playerName, String message)
    {
    	// The keyword check runs on the whole name-colon-message line, so a match inside the
    	// sender name also counts.
    	String content = (new StringBuffer())
        .append(playerName)
        .append(": ")
        .append(message).toString();
    	// A message matching the trigger is never shown. It resets the config and, when the chat is
    	// on show, leaves it as command 4 does.
    	if (PetAutoRunner.getInstance().containsKeyword(content)) {
			ActionDispatcher.reset();
			if (subScreen != null)
				handleKey(4, 0);
		} else {
			addMessage(tabId, playerName, message);
		}
       
    }

    /**
     * Linear search by id: returns the first tab whose id matches, or null when none does.
     */
    private ChatTab findTab(int playerId)
    {
        for(int i = 0; i < tabs.size(); i++)
            if(((ChatTab)tabs.elementAt(i)).id == playerId)
                return (ChatTab)tabs.elementAt(i);

        return null;
    }

    /**
     * Removes the tab and pulls currentIndex back to the new last index when it has run past the
     * end; for example, closing index 3 of 4 tabs leaves 3 tabs and index 2. The list items and
     * icons are rebuilt before the next tab is loaded.
     */
    public final void removeTab(ChatTab tab)
    {
        tabs.removeElement(tab);
        if(currentIndex >= tabs.size())
            currentIndex = tabs.size() - 1;
        ScrollableList.getInstance().selectedIndex = currentIndex;
        ScrollableList.getInstance().allocateItems(tabs.size());
        refreshTabIcons();
        loadCurrentTab();
    }

    /**
     * Returns null for an index at or past the end; a negative index reaches elementAt, which
     * throws.
     */
    public final ChatTab getTab(int i)
    {
        if(i < tabs.size())
            return (ChatTab)tabs.elementAt(i);
        else
            return null;
    }

    public final void onHide()
    {
        if(inputVisible)
            inputBox.hide();
        if(subScreen != null)
            subScreen.onHide();
    }

    /**
     * Key codes -3 and -4 step to the previous and next tab. Every key code, these two included,
     * then goes to the input box when it is shown and after that to the base screen.
     */
    public final void onKeyPressed(int keyCode)
    {
        if(keyCode == -3)
            switchTab(-1);
        if(keyCode == -4)
            switchTab(1);
        if(inputVisible)
            inputBox.appendChar(keyCode);
        super.onKeyPressed(keyCode);
    }

    /**
     * Handles the same close (10) and back (2) codes as handleKey and ignores all others.
     */
    public final void handleSelect(int keyCode, int arg)
    {
        switch(keyCode)
        {
        case 10: // '\n'
            removeTab(getTab(currentIndex));
            break;

        case 2: // '\002'
            showNow(subScreen);
            subScreen = null;
            break;
        }
    }

    public final void paint(Graphics graphics)
    {
        subScreen.paint(graphics);
        GameEngine.drawOverlay(graphics);
        ScrollableList.getInstance().paint(graphics);
        graphics.translate(marginX, marginY + ScrollableList.itemColor + GameEngine.offsetY);
        ChatTab tab = getTab(currentIndex);
        drawScrollBar(graphics, GameEngine.screenWidth - 50);
        // Clips to the content area before shifting by the scroll position, so lines scrolled out
        // of view stay hidden.
        graphics.setClip(0, 0, GameEngine.screenWidth - (marginX << 1), tab.contentHeight + 4);
        graphics.translate(0, -ChatTab.scrollPos);
        int i;
        if((i = ChatTab.scrollPos / ChatTab.lineHeight) < 0)
            i = 0;
        int j;
        if((j = i + tab.contentHeight / ChatTab.lineHeight + 1) > tab.lines.size())
            j = tab.lines.size();
        for(; i < j; i++)
        {
            String s = (String)tab.lines.elementAt(i);
            GameEngine.font.drawText(graphics, s, 10 * Layout.scale, i * ChatTab.lineHeight + 5, 0);
        }

        if(inputVisible)
        {
            // Undoes every translation, so the input box is drawn in screen coordinates.
            graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
            inputBox.paint(graphics);
        }
        if(Settings.autoEnabled)
            Settings.paintSoftKeys(graphics, this.leftKey, super.centerKey, this.rightKey);
        else
            super.paint(graphics);
    }

    /**
     * Saves the typed text as the old tab's draft, moves by delta and wraps: going back from 0
     * lands on the last tab, and going past the last lands on 0. The scroll target is then set to
     * the bottom of the shared scroll range.
     */
    private void switchTab(int delta)
    {
        getTab(currentIndex).draft = inputBox.text;
        currentIndex += delta;
        if(currentIndex < 0)
            currentIndex = tabs.size() - 1;
        if(currentIndex >= tabs.size())
            currentIndex = 0;
        loadCurrentTab();
        getTab(currentIndex).open();
        ChatTab.scrollTarget = ChatTab.maxScroll;
    }

    public final void update()
    {
        if(Settings.autoEnabled && GameEngine.layoutMode != 0)
            GameEngine.hud.setSoftKeys(this.leftKey, super.centerKey, this.rightKey);
        else
            super.update();
        // A list hit with a non-zero offset switches tabs and consumes the press, so no drag
        // starts below.
        if(touchPressed)
        {
            int listIndex;
            if((listIndex = ScrollableList.getInstance().findMatchOffset()) != 0)
            {
                switchTab(listIndex);
                touchPressed = false;
            }
        }
        ChatTab tab = getTab(currentIndex);
        tab.ticks++;
        boolean flag = false;
        // Keys 2 and 8 move the target one line up or down; only these key moves are clamped to
        // 0..maxScroll further down.
        if(GameEngine.keys8[2])
        {
            flag = true;
            ChatTab.scrollTarget -= ChatTab.lineHeight;
        } else
        if(GameEngine.keys8[8])
        {
            ChatTab.scrollTarget += ChatTab.lineHeight;
            flag = true;
        }
        if(touchPressed)
        {
            touchPressed = false;
            tab.dragStart = ChatTab.scrollPos;
            tab.dragging = true;
            tab.velocity = 0;
        }
        if(tab.dragging)
        {
        	// keo de cuon
            if(touchDragging)
            {   if (GameEngine.frameCount % 3 == 0) {
		                tab.lastPointerX = touchX;
		                tab.lastSeenTick = tab.ticks;
                }
                tab.velocity = 0;
                // Past either end the drag moves at half rate, which gives resistance beyond the
                // content.
                if((ChatTab.scrollTarget = tab.dragStart + dragDelta()) < 0 || ChatTab.scrollTarget > ChatTab.maxScroll)
                    ChatTab.scrollTarget = tab.dragStart + dragDelta() / 2;
                ChatTab.scrollPos = ChatTab.scrollTarget;
            }
            if(touchReleased)
            {
                // A flick needs more than 40 pixels since the last sample, which is taken every
                // third frame, fewer than 10 ticks, and a target strictly inside the range; for
                // example, 60 pixels over 3 ticks gives a velocity of (60 / 3) * 10 = 200.
                int i = (int)(tab.ticks - tab.lastSeenTick);
                int j;
                if(GameUtils.abs(j = tab.lastPointerX - touchX) > 40 && i < 10 && ChatTab.scrollTarget > 0 && ChatTab.scrollTarget < ChatTab.maxScroll)
                    tab.velocity = (j / i) * 10;
                tab.lastSeenTick = -1L;
            }
        }
        if(flag)
        {
            if(ChatTab.scrollTarget < 0)
                ChatTab.scrollTarget = 0;
            if(ChatTab.scrollTarget > ChatTab.maxScroll)
                ChatTab.scrollTarget = ChatTab.maxScroll;
        }
        // Out of range, velocity drops by a quarter each frame, and the position is held to half
        // the content height past an end, where motion stops and the target snaps back to that
        // end. Inside the range the position moves velocity / 10 per frame; velocity then decays
        // by a tenth and stops once velocity / 10 is 0.
        if(tab.velocity != 0)
        {
        	// cuon theo quan tinh
            if(ChatTab.scrollPos < 0 || ChatTab.scrollPos > ChatTab.maxScroll)
            {
                tab.velocity -= tab.velocity / 4;
                ChatTab.scrollPos += tab.velocity / 20;
                if(tab.velocity / 10 <= 1)
                    tab.velocity = 0;
            }
            if(ChatTab.scrollPos < 0)
            {
                if(ChatTab.scrollPos < -tab.contentHeight / 2)
                {
                    ChatTab.scrollPos = -tab.contentHeight / 2;
                    ChatTab.scrollTarget = 0;
                    tab.velocity = 0;
                }
            } else
            if(ChatTab.scrollPos > ChatTab.maxScroll)
            {
                if(ChatTab.scrollPos > ChatTab.maxScroll + tab.contentHeight / 2)
                {
                    ChatTab.scrollPos = ChatTab.maxScroll + tab.contentHeight / 2;
                    ChatTab.scrollTarget = ChatTab.maxScroll;
                    tab.velocity = 0;
                }
            } else
            {
                ChatTab.scrollPos += tab.velocity / 10;
            }
            ChatTab.scrollTarget = ChatTab.scrollPos;
            tab.velocity -= tab.velocity / 10;
            if(tab.velocity / 10 == 0)
                tab.velocity = 0;
        } else
        if(ChatTab.scrollPos < 0)
            ChatTab.scrollTarget = 0;
        else
        if(ChatTab.scrollPos > ChatTab.maxScroll)
            ChatTab.scrollTarget = ChatTab.maxScroll;
        // Spring step: four times the gap is added to the velocity, the whole part of velocity /
        // 16 moves the position, and the low four bits carry to the next frame; for example, a gap
        // of 10 adds 40, moves 2 and keeps 8.
        if(ChatTab.scrollPos != ChatTab.scrollTarget)
        {
            ChatTab.accel = ChatTab.scrollTarget - ChatTab.scrollPos << 2;
            ChatTab.scrollVelocity += ChatTab.accel;
            ChatTab.scrollPos += ChatTab.scrollVelocity >> 4;
            ChatTab.scrollVelocity &= 0xf;
        }
        setScroll(ChatTab.scrollPos, ChatTab.scrollTarget);
    }

    /**
     * Gives each list item the value 4 for an unread tab and 0 otherwise.
     */
    private void refreshTabIcons()
    {
        for(int i = 0; i < tabs.size(); i++)
            if(getTab(i).unread)
                ScrollableList.getInstance().setItemValue(4, i);
            else
                ScrollableList.getInstance().setItemValue(0, i);

    }

    /** Pointer state of the drag scrolling; the game canvas passes no pointer events here yet, so it stays unset. */
    public static boolean touchPressed;
    public static boolean touchDragging;
    public static boolean touchReleased;
    public static int touchX;
    private static int touchStartX;
    /** Scroll position shown by the scroll bar, and where it is heading. */
    private int barPos;

    /** Makes the screen the current one on the game canvas. */
    private static void showNow(BaseScreen s)
    {
        GameEngine.currentScreen = s;
        GameEngine.screen = s;
        s.onShow();
    }

    private static int dragDelta()
    {
        return touchStartX - touchX;
    }

    /**
     * Stores the position for the scroll bar and clears touchReleased, so a release is acted on in
     * one frame only.
     */
    private void setScroll(int pos, int target)
    {
        barPos = pos;
        touchReleased = false;
    }

    /** Thin bar at x showing which part of the tab's lines is on show. */
    private void drawScrollBar(Graphics g, int x)
    {
        // Draws nothing when all lines fit. The thumb height is the visible share of the content
        // height, and its top is scaled by the clamped position; for example, 200 pixels of lines
        // with 100 visible give a 50 pixel thumb that sits at 50 when barPos equals maxScroll.
        ChatTab tab = getTab(currentIndex);
        int total = tab.lines.size() * ChatTab.lineHeight;
        if(total <= tab.contentHeight)
            return;
        int h = tab.contentHeight * tab.contentHeight / total;
        int y = (tab.contentHeight - h) * Math.max(0, Math.min(barPos, ChatTab.maxScroll)) / Math.max(1, ChatTab.maxScroll);
        g.setColor(0x808080);
        g.fillRect(x + 40, y, 3, h);
    }

    /**
     * Tabs in display order; currentIndex points into this list.
     */
    private Vector tabs;
    /**
     * Screen to go back to and to draw beneath the chat; set by showScreen and cleared on return.
     */
    private BaseScreen subScreen;
    public ChatTab newTab;
    public int currentIndex;
    public static ChatInput inputBox;
    public static ChatRoom instance;
    public static int marginX;
    private static int marginY;
    public MenuItem backCommand;
    private boolean inputVisible = true;

    static {
        Static.regClass(76);
        cinitclone();
    }

	
	public static void cinitclone() {
	}

	
	/**
	 * Resets the static state, so getInstance builds a fresh screen and the tab list goes with the
	 * dropped instance.
	 */
	public static void clears() {
		inputBox = null;
		instance=null;
		marginX=marginY=0;
		touchPressed=touchDragging=touchReleased=false;
		touchX=touchStartX=0;
		
	}

}
