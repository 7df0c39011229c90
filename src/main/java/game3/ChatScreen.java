/*
 * Routes chat traffic between the network, a list of ChatTab objects and a tab bar. Incoming text
 * passes through receiveMessage, which may divert it, then addMessage, which finds or creates the
 * tab by id and appends "sender: content". Outgoing text comes from the shared static input field
 * through executeCommand. Scroll state lives in static ChatTab fields shared by every tab, so
 * update and paint act only on the tab at currentIndex. The constructor must call initCommands
 * before it touches systemTab, since that call creates it.
 */
package game3;

import i.main.Game;
import i.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Chat hub UI. Owns open conversation {@link #tabs} (first entry is the system tab),
 * an {@link InputField} for composing, and handles tab switch, send, and back.
 * Singleton: {@link #getInstance()}. Rendering draws the selected tab's scrollback plus the input field.
 * Extends {@link BaseScreen}; soft-key handling in {@link #handleCommand} / {@link #executeCommand}.
 */
public final class ChatScreen extends BaseScreen {
    private Vector tabs = new Vector();
    /**
     * Screen to return to; paint always calls its drawBackground, so paint needs show to have set
     * it first, and commands 2 and 4 display it and then clear it.
     */
    private BaseScreen subScreen;
    public ChatTab systemTab;

    /**
     * Index into tabs of the visible tab, and the same index TabBar uses for its selection.
     */
    public int currentIndex;

    public static InputField inputField;

    public static ChatScreen instance = null;

    /**
     * Horizontal inset of the chat area; paint and layoutTabs subtract it twice, once for each
     * side.
     */
    public static int margin = 0;

    /**
     * Vertical origin of the chat area; set in the constructor and again by the non-touch branch
     * of layoutTabs.
     */
    private static int baseY = 0;

    public MenuItem backCommand;

    /**
     * Copied from the current tab's inputEnabled; gates painting, key forwarding and pausing of
     * the input field.
     */
    private boolean showInput = true;

    static {
		Static.regClass(76);
		cinitclone();
	}

    /**
     * Lazily builds the single instance; after clears() the next call builds a fresh one.
     */
    public static ChatScreen getInstance() {
        if (instance == null) {
            instance = new ChatScreen();
        }
        return instance;
    }

    public final void show(BaseScreen prev) {
        this.subScreen = prev;
        BaseScreen.frameTick = 0;

        // Opens on the last tab; with the system tab plus two conversations, size 3 gives index 2.
        ChatScreen.getInstance().currentIndex = ChatScreen.getInstance().tabs.size() - 1;

        // Layout must run before the TabBar selection is set and before the tab is loaded, which
        // reads the bar's geometry through updateLayout.
        layoutTabs();

        TabBar.getInstance().selected = this.currentIndex;

        ChatScreen.getInstance().loadCurrentTab();

        this.showInput = this.getTab(this.currentIndex).inputEnabled;
        this.updateLayout();

        TabBar.getInstance().setSelection(this.getTab(this.currentIndex).label, this.currentIndex);

        super.display();
    }

    private void layoutTabs() {
        // In touch mode with state 0 the bar fills the screen height less the top inset and both
        // margins, and baseY is left unchanged.
        if (TouchUi.touchMode && Game.state == 0) {
            TabBar.getInstance().setup(this.getTab(this.currentIndex).label, Game.width - (ChatScreen.margin << 1),
                    Game.screenHeight - Game.topInset - (ChatScreen.margin << 1), this.tabs.size());
            return;
        }

        // Otherwise the height also drops the bar height and 10 px, and 20 more px in touch mode
        // (state not 0) when the return screen is not Screens.main.
        TabBar.getInstance().setup(this.getTab(this.currentIndex).label, Game.width - (ChatScreen.margin << 1),
                Game.height - Game.barHeight - Game.topInset - 10
                        + (TouchUi.touchMode && this.subScreen != Screens.main ? -20 : 0),
                this.tabs.size());

        // TabBar.y and baseY both become 10 + barHeight, so the content drawn in paint lines up
        // under the bar.
        ChatScreen.baseY = TabBar.getInstance().y = 10 + Game.barHeight;
    }

    /**
     * Command 2 returns to the previous screen; command 10 closes the current tab.
     */
    public final void handleCommand(final int cmd, final int soft) {
        switch (cmd) {
            case 2:
                this.subScreen.display();
                this.subScreen = null;
                break;
            case 10:
                this.removeTab(this.getTab(this.currentIndex));
                return;
            default:
                break;
        }
    }

    public final void executeCommand(final int cmd, final int soft) {
        switch (cmd) {
            case 1: {
                // Command 1 hands the draft to TextSubmitter and clears the field.
                TextSubmitter.getInstance().submit(ChatScreen.inputField.text);
                ChatScreen.inputField.setText("");
                return;
            }
            case 2: {
                this.subScreen.display();
                this.subScreen = null;
                return;
            }
            case 3: {
                // An empty draft sends nothing and echoes nothing.
                if (!ChatScreen.inputField.text.equals("")) {
                    ChatTab tab = this.getTab(this.currentIndex);
                    java.lang.String inputText;
                    // A draft containing "hack" is echoed, then sent with sendRaw as the draft, a
                    // space, and every line of the tab joined with no separator.
                    if ((inputText = ChatScreen.inputField.text).indexOf("hack") != -1) {
                        tab.addLine(new StringBuffer(String.valueOf(GameMidlet.player.name)).append(": ")
                                .append(inputText).toString());
                        // For example, draft "a hack" with lines "x: 1" and "y: 2" builds "a hack
                        // x: 1y: 2" before the send.
                        java.lang.String rawText = new StringBuffer(String.valueOf(inputText)).append(" ").toString();

                        for (int n2 = 0; n2 < tab.lines.size(); ++n2) {
                            final java.lang.String s = (java.lang.String) tab.lines.elementAt(n2);
                            rawText = new StringBuffer(String.valueOf(rawText)).append(s).toString();
                        }

                        ActionSender.getInstance().sendRaw(tab.id, rawText);
                        ChatScreen.inputField.setText("");
                        return;
                    }

                    // Normal path: send to the tab's id, clear the field, then echo locally with
                    // the player's name as prefix.
                    ActionSender.getInstance().sendChat(tab.id, inputText);
                    ChatScreen.inputField.setText("");
                    tab.addLine(new StringBuffer(String.valueOf(GameMidlet.player.name)).append(": ")
                            .append(inputText).toString());
                }

                return;
            }
            case 4: {
                this.subScreen.display();
                this.subScreen = null;
                return;
            }
            case 5: {
                // The back option (command 10) is offered only off the system tab, so the menu
                // cannot close the system tab.
                final Vector options = new Vector();
                if (this.getTab(this.currentIndex) != this.systemTab) {
                    options.addElement(new MenuItem(AppText.back, 10));
                }
                options.addElement(new MenuItem(AppText.select, 2));
                MenuList.getInstance().show(options, 0);
                return;
            }
            case 10: {
                this.removeTab(this.getTab(this.currentIndex));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Picks the soft command from state and touch mode, then replaces systemTab with a new ChatTab
     * each call. In the constructor tabs is still empty, so with state not 0 getTab(0) returns
     * null, equals the still-null systemTab, and Select is chosen.
     */
    public final void initCommands() {
        if (Game.state == 0) {
            if (TouchUi.touchMode) {
                this.softCommand = new MenuItem(AppText.select, 4);
            } else {
                this.softCommand = new MenuItem(AppText.menu, 5);
            }
        } else if (this.getTab(this.currentIndex) == this.systemTab) {
            this.softCommand = new MenuItem(AppText.select, 4);
        } else {
            this.softCommand = new MenuItem(AppText.back, 10);
        }
        this.systemTab = new ChatTab(AppText.system, -1, null, null, false);
    }

    /**
     * Order matters: margins first, then the input field, then initCommands creating systemTab,
     * which is then grown and added at index 0.
     */
    public ChatScreen() {
        this.backCommand = new MenuItem(AppText.back, 10);
        if (Game.state == 0) {
            // State 0 uses a fixed 10 px for both insets; other states use
            // AvatarViewState.panelGap.
            ChatScreen.baseY = margin = 10;
        } else {
            margin = baseY = AvatarViewState.panelGap;
        }

        (inputField = new InputField()).x = margin + 5;
        this.updateLayout();
        inputField.setActive(true);
        inputField.maxLength = 40;
        this.initCommands();

        // The system tab gets 20 extra px of content height.
        systemTab.contentHeight += 20;

        this.tabs.addElement(systemTab);
        this.currentIndex = 0;
        this.loadCurrentTab();

    }

    /**
     * Re-lays out the bar only while this screen is current; the input field is always placed 6 px
     * above TabBar.y + TabBar.left and spans the width less twice TabBar.x and 10 px.
     */
    public final void updateLayout() {
        if (Game.current == this) {
            this.layoutTabs();
            this.getTab(this.currentIndex).refresh();
        }

        inputField.y = TabBar.getInstance().y + TabBar.getInstance().left - inputField.height - 6;
        inputField.width = Game.width - (TabBar.getInstance().x << 1) - 10;
    }

    /**
     * Marks the tab read and copies its title and yOffset. The saved draft is restored only when
     * the title is non-null.
     */
    private void loadCurrentTab() {
        this.getTab(this.currentIndex).unread = false;
        super.title = this.getTab(this.currentIndex).title;
        this.yOffset = this.getTab(this.currentIndex).yOffset;

        if (super.title != null) {
            inputField.setText(this.getTab(this.currentIndex).inputText);
        }

        this.showInput = this.getTab(this.currentIndex).inputEnabled;
        this.getTab(this.currentIndex).refresh();
        if (Game.current == this) {
            TabBar.getInstance().setSelection(this.getTab(this.currentIndex).label, this.currentIndex);
        }
    }

    /**
     * A new tab takes the original tabId as its id, because arguments evaluate left to right
     * before tabId is reused as a flag. The flag is 0 for sender "admin", which gives that tab no
     * send command, no draft and no input.
     */
    public final void addMessage(int tabId, final java.lang.String sender, final java.lang.String content) {
        ChatTab tab;
        if ((tab = this.findTab(tabId)) == null) {
            tab = new ChatTab(sender,
                    tabId, (tabId = !sender.equals("admin") ? 1 : 0) != 0 ? new MenuItem(AppText.send, 3)
                            : null,
                    tabId != 0 ? inputField.getText() : null, tabId != 0);
            this.addTab(tab);
        } else {
            // For an existing tab the icons are refreshed only while this screen is current. A new
            // tab goes through addTab, which does the same.
            tab.unread = true;
            if (Game.current == this) {
                refreshTabIcons();
            }
        }
        final ChatTab messageTab = tab;
        messageTab.unread = true;

        messageTab.addLine(new java.lang.StringBuffer(
                String.valueOf(sender)).append(": ")
                .append(content).toString());

        // The tracker is told after the line has been added.
        MessageTracker.onMessage(sender, content);

    }

    /**
     * Linear search returning the first tab with a matching id, or null.
     */
    private ChatTab findTab(int receiverId) {
        for (int i = 0; i < this.tabs.size(); ++i) {
            if (((ChatTab) this.tabs.elementAt(i)).id == receiverId) {
                return (ChatTab) this.tabs.elementAt(i);
            }
        }
        return null;
    }

    /**
     * Past the end this returns null, while a negative index makes Vector.elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public final ChatTab getTab(final int index) {
        if (index < this.tabs.size()) {
            return (ChatTab) this.tabs.elementAt(index);
        }
        return null;
    }

    public final void paint(final Graphics g) {
        this.subScreen.drawBackground(g);
        Game.drawHud(g);

        TabBar.getInstance().paint(g);
        // Moves the origin to the content area under the bar, including the bar's highlight and
        // the avatar top offset.
        g.translate(ChatScreen.margin,
                ChatScreen.baseY + TabBar.highlight + AvatarViewState.topOffset);
        final ChatTab tab = this.getTab(this.currentIndex);
        final Graphics g2 = g;
        final ChatTab tab2 = tab;

        GameEngine.getInstance().drawBackground(g2, Game.width - 50);

        // The clip keeps the rows inside the content height plus 4 px.
        g2.setClip(0, 0, Game.width - (ChatScreen.margin << 1), tab2.contentHeight + 4);
        // Shifting up by scrollPos lets rows be drawn at their absolute y, i * rowHeight + 5.
        g2.translate(0, -ChatTab.scrollPos);

        // Only visible rows are drawn. With rowHeight 20, scrollPos 45 and contentHeight 100:
        // first row 2, end 2 + 5 + 1 = 8, capped at the line count.
        int min = ChatTab.scrollPos / ChatTab.rowHeight;
        if (min < 0) {
            min = 0;
        }

        int min2 = min + tab2.contentHeight / ChatTab.rowHeight + 1;

        final int size;
        if (min2 > (size = tab2.lines.size())) {
            min2 = size;
        }

        for (int i = min; i < min2; ++i) {
            final java.lang.String s = (java.lang.String) tab2.lines.elementAt(i);
            Game.worldScroll.drawString(g2, s, 10 * AvatarViewState.indent,
                    i * ChatTab.rowHeight + 5, 0);
        }
        if (this.showInput) {
            // Undoes every translation so the input field draws in screen coordinates.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            inputField.paint(g);
        }
        // Touch mode draws its own bar and skips the base paint.
        if (TouchUi.touchMode) {
            TouchUi.drawBar(g, this.softCommand, super.title, this.yOffset);
            return;
        }
        super.paint(g);
    }

    /**
     * Saves the current draft to the old tab before moving. The index wraps at both ends: 3 tabs,
     * index 2, step +1 gives 0.
     */
    private void switchTab(final int direction) {
        this.getTab(this.currentIndex).inputText = inputField.text;

        this.currentIndex += direction;
        if (this.currentIndex < 0) {
            this.currentIndex = this.tabs.size() - 1;
        }
        if (this.currentIndex >= this.tabs.size()) {
            this.currentIndex = 0;
        }
        this.loadCurrentTab();
        this.getTab(this.currentIndex).onSelect();
        // Sets the scroll target to maxScroll, so the spring in update moves the new tab toward
        // its bottom.
        ChatTab.targetScroll = ChatTab.maxScroll;
    }

    public final void keyPressed(final int keyCode) {
        // -3 / -4: left / right keys switch tabs
        if (keyCode == -3) {
            this.switchTab(-1);
        }
        if (keyCode == -4) {
            this.switchTab(1);
        }
        if (this.showInput) {
            // Keys also reach the input field when it is shown, including the left and right keys
            // that just switched tabs.
            inputField.handleKey(keyCode);
        }
        super.keyPressed(keyCode);
    }

    public final void update() {
        if (TouchUi.touchMode && Game.state != 0) {
            Game.transition.draw(this.softCommand, super.title, this.yOffset);
        } else {
            super.update();
        }
        if (Game.touchDown) {
            int findJump;
            // A touch on the tab bar that yields a jump switches tabs and consumes the touch, so
            // no drag starts.
            if ((findJump = TabBar.getInstance().findJump()) != 0) {
                this.switchTab(findJump);
                Game.touchDown = false;
            }
        }
        final ChatTab tab = this.getTab(this.currentIndex);
        final ChatTab tab2 = tab;
        final ChatTab chatTab = tab2;
        ++chatTab.tick;
        boolean b = false;
        // Up and down keys move the target one row; b marks that the target must be clamped below.
        if (Game.keys[2]) {
            b = true;
            ChatTab.targetScroll -= ChatTab.rowHeight;
        } else if (Game.keys[8]) {
            ChatTab.targetScroll += ChatTab.rowHeight;
            b = true;
        }
        // Any remaining touch starts a drag from the current position and cancels momentum.
        if (Game.touchDown) {
            Game.touchDown = false;
            tab2.dragStart = ChatTab.scrollPos;
            tab2.dragging = true;
            tab2.velocity = 0;
        }
        if (tab2.dragging) {
            if (Game.dragging) {
                // Every third frame records the time and tick as the reference point for a flick.
                if (Game.frame % 3 == 0) {
                    tab2.touchTime = Game.timeMs;
                    tab2.flickStart = tab2.tick;
                }
                tab2.velocity = 0;
                ChatTab.targetScroll = tab2.dragStart + Game.dragOffset();
                // Past either end the drag counts half, as a rubber band: dragStart 0 with offset
                // -30 gives target -15.
                if (ChatTab.targetScroll < 0 || ChatTab.targetScroll > ChatTab.maxScroll) {
                    ChatTab.targetScroll = tab2.dragStart + Game.dragOffset() / 2;
                }

                ChatTab.scrollPos = ChatTab.targetScroll;

            }
            if (Game.flickReleased) {
                final int n = (int) (tab2.tick - tab2.flickStart);
                int delta;
                // A flick needs more than 40 ms of movement in under 10 ticks while in range. For
                // example, delta -80 over 4 ticks sets velocity -200.
                if (AppBootstrap.abs(delta = tab2.touchTime - Game.timeMs) > 40 && n < 10
                        && ChatTab.targetScroll > 0 && ChatTab.targetScroll < ChatTab.maxScroll) {
                    tab2.velocity = delta / n * 10;
                }
                tab2.flickStart = -1L;
            }
        }
        if (b) {
            if (ChatTab.targetScroll < 0) {
                ChatTab.targetScroll = 0;
            }
            if (ChatTab.targetScroll > ChatTab.maxScroll) {
                ChatTab.targetScroll = ChatTab.maxScroll;
            }
        }
        if (tab2.velocity != 0) {
            // Out of range, momentum loses a quarter each frame and still moves by velocity / 20.
            if (ChatTab.scrollPos < 0 || ChatTab.scrollPos > ChatTab.maxScroll) {
                tab2.velocity -= tab2.velocity / 4;
                ChatTab.scrollPos += tab2.velocity / 20;
                if (tab2.velocity / 10 <= 1) {
                    tab2.velocity = 0;
                }
            }
            if (ChatTab.scrollPos < 0) {
                // Overscroll is capped at half the content height past either end, which also
                // stops momentum and sets the target to that end.
                if (ChatTab.scrollPos < -tab2.contentHeight / 2) {
                    ChatTab.scrollPos = -tab2.contentHeight / 2;
                    ChatTab.targetScroll = 0;
                    tab2.velocity = 0;
                }
            } else if (ChatTab.scrollPos > ChatTab.maxScroll) {
                if (ChatTab.scrollPos > ChatTab.maxScroll + tab2.contentHeight / 2) {
                    ChatTab.scrollPos = ChatTab.maxScroll + tab2.contentHeight / 2;
                    ChatTab.targetScroll = ChatTab.maxScroll;
                    tab2.velocity = 0;
                }
            } else {
                // In range the position moves by a tenth of the velocity: -200 moves 20 px up,
                // then velocity decays to -180.
                ChatTab.scrollPos += tab2.velocity / 10;
            }
            ChatTab.targetScroll = ChatTab.scrollPos;
            tab2.velocity -= tab2.velocity / 10;
            // Momentum stops once its magnitude falls below 10.
            if (tab2.velocity / 10 == 0) {
                tab2.velocity = 0;
            }
        } else {
            // Without momentum an out-of-range position only retargets to the nearest end, and the
            // spring below brings it back.
            if (ChatTab.scrollPos < 0) {
                ChatTab.targetScroll = 0;
            } else if (ChatTab.scrollPos > ChatTab.maxScroll) {
                ChatTab.targetScroll = ChatTab.maxScroll;
            }
        }
        if (ChatTab.scrollPos != ChatTab.targetScroll) {
            // Spring step: force is 4 × (target − pos), added to scrollVel, and pos advances by
            // scrollVel >> 4. Target 100 and pos 80 with zero velocity give force 80, pos 85, then
            // velocity 80 & 15 = 0.
            ChatTab.springForce = (ChatTab.targetScroll - ChatTab.scrollPos << 2);
            ChatTab.scrollVel += ChatTab.springForce;
            ChatTab.scrollPos += ChatTab.scrollVel >> 4;
            ChatTab.scrollVel &= 15;
        }
        // GameEngine receives both the current and the target scroll each frame.
        GameEngine.getInstance().update(ChatTab.scrollPos, ChatTab.targetScroll);
    }

    public final void pauseAll() {
        if (this.showInput) {
            inputField.pauseAll();
        }
        if (this.subScreen != null) {
            this.subScreen.pauseAll();
        }
    }

    /**
     * After removal the index is clamped to the new last tab before the bar and view are updated.
     */
    public final void removeTab(final ChatTab tab) {
        this.tabs.removeElement(tab);
        if (this.currentIndex >= this.tabs.size()) {
            this.currentIndex = this.tabs.size() - 1;
        }
        TabBar.getInstance().selected = this.currentIndex;
        TabBar.getInstance().setCapacity(this.tabs.size());
        this.refreshTabIcons();
        this.loadCurrentTab();
    }

    /**
     * An unknown id gets a tab with send command 3, the current draft and input enabled, opened
     * with the intro line. An existing tab is just selected.
     */
    public final void openTab(int n, final java.lang.String s) {
        ChatTab tab;
        if ((tab = this.findTab(n)) == null) {
            tab = new ChatTab(s, n, new MenuItem(AppText.send, 3), inputField.getText(), true);
            this.addTab(tab);
            tab.addLine(new StringBuffer(String.valueOf(AppText.openPrefix))
                    .append(s).toString());

        }
        // n is reused as the loop index; the match found sets currentIndex.
        for (n = 0; n < this.tabs.size(); ++n) {
            if (this.tabs.elementAt(n) == tab) {
                this.currentIndex = n;
            }
        }
        this.loadCurrentTab();
    }

    public final void receiveMessage(final int n, final java.lang.String s, final java.lang.String s2) {
        // When the sender and text match a keyword, data is saved, the screen goes back as command
        // 4 does when it has a back target, and the message is not added.
        if (KeywordFilter.getInstance()
                .matchesKeyword(new StringBuffer(String.valueOf(s)).append(": ")
                        .append(s2).toString())) {
            DataStore.save();
            if (this.subScreen != null) {
                this.executeCommand(4, 0);
            }
            return;
        }
        this.addMessage(n, s, s2);
    }

    /**
     * The bar is resized only while visible; show() sets it up from tabs.size() anyway.
     */
    public final void addTab(final ChatTab chatTab) {
        this.tabs.addElement(chatTab);
        if (Game.current == this) {
            TabBar.getInstance().setCapacity(this.tabs.size());
            this.refreshTabIcons();
        }
    }

    /**
     * Icon value 4 marks an unread tab and 0 a read one.
     */
    private void refreshTabIcons() {
        for (int i = 0; i < this.tabs.size(); ++i) {
            if (this.getTab(i).unread) {
                TabBar.getInstance().setValueAt(4, i);
            } else {
                TabBar.getInstance().setValueAt(0, i);
            }
        }
    }

    public static void cinitclone() {
    }

    /**
     * Resets every static so the next getInstance builds a new screen and input field.
     */
    public static void clears() {
        inputField = null;
        instance = null;
        margin = 0;
        baseY = 0;
    }
}
