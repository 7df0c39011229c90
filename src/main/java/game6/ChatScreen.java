/*
 * Keeps one chat page per conversation id in an ordered list and shows the page at currentIndex
 * over the screen that opened it. Incoming lines go through sendMessage's filter into
 * addChatMessage, and typed text leaves through onCommand. loadCurrentPage copies the chosen
 * page's title, draft and input flag into the screen, and switchPage saves the draft before
 * moving. Scrolling works on static fields of ChatPage that all pages share: update moves them
 * each frame and paint reads them.
 */
package game6;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class ChatScreen extends BaseScreen {

	/**
	 * Screen this one was opened over: paint draws it first as the backdrop, and closing resets it
	 * and clears the field.
	 */
	private BaseScreen subScreen;
	public ChatPage pendingPage;
	/**
	 * Position in this list is also the page's slot in ScrollList, so page icons are set by index.
	 */
	private Vector pages = new Vector();
	public int currentIndex;
	public static InputBox inputBox;
	private boolean hasInput = true;
	public static ChatScreen instance;
	public static int margin;
	private static int topOffset;
	public MenuItem header = new MenuItem(Strings.back, 10);

	static {
		Static.regClass(76);
		cinitclone();
	}

	public static ChatScreen getInstance() {
		if (instance == null)
			instance = new ChatScreen();
		return instance;
	}

	public ChatScreen() {
		if (GameMain.layoutMode == 0) {
			topOffset = 10;
			margin = 10;
		} else {
			margin = topOffset = AreaStateExt.defaultMargin;
		}
		inputBox = new InputBox();
		// With layoutMode 0 the margin is 10, so the limit is 15.
		inputBox.maxLength = margin + 5;
		updateInputBox();
		inputBox.setEditable(true);
		inputBox.minHeight = 40;
		// Must run before the next line, because initButtons is what creates pendingPage.
		initButtons();
		pendingPage.contentHeight += 20;
		pages.addElement(pendingPage);
		currentIndex = 0;
		loadCurrentPage();
	}

	public final void updateInputBox() {
		if (GameMain.currentScreen == this) {
			layoutPages();
			getPage(currentIndex).refresh();
		}
		// Puts the box 6 px above the bottom of the list. Its width leaves the list's x inset on
		// both sides plus 10: for a 240 px screen and x of 5, that is 220.
		inputBox.posY = (ScrollList.getInstance().y + ScrollList
				.getInstance().height - inputBox.height) - 6;
		inputBox.width = GameMain.screenWidth - (ScrollList.getInstance().x << 1) - 10;
	}

	public final void initButtons() {
		if (GameMain.layoutMode == 0) {
			if (DeviceFlags.touchMode)
				softKey = new MenuItem(Strings.close, 4);
			else
				softKey = new MenuItem(Strings.menu, 5);
		} else if (getPage(currentIndex) == pendingPage) {
			softKey = new MenuItem(Strings.close, 4);
		} else {
			softKey = new MenuItem(Strings.back, 10);
		}

		pendingPage = new ChatPage(Strings.newPageTitle, -1, null, null, false);
	}

	private void layoutPages() {
		// The list height loses 20 more px in touch mode when the backdrop is not
		// DefaultScreen.instance. The list's y and topOffset both become 10 below the status bar.
		// Touch mode with layoutMode 0 takes the other branch, which sizes from screenHeight and
		// leaves y alone.
		if (!DeviceFlags.touchMode || GameMain.layoutMode != 0) {
			ScrollList.getInstance().setup(getPage(currentIndex).items,
					GameMain.screenWidth - (margin << 1), GameMain.fullHeight
							- GameMain.statusBarHeight
							- GameMain.bottomBarHeight - 10
							+ ((DeviceFlags.touchMode && subScreen != DefaultScreen.instance) ? -20 : 0),
					pages.size());
			topOffset = ScrollList.getInstance().y = 10
					+ GameMain.statusBarHeight;
			return;
		} else {
			ScrollList.getInstance().setup(getPage(currentIndex).items,
					(GameMain.screenWidth - (margin << 1)),
					(GameMain.screenHeight - GameMain.bottomBarHeight - (margin << 1)),
					pages.size());
			return;
		}

	}

	public final void selectPage(int id, String title) {
		ChatPage page = findPageById(id);
		// A new page starts with the current input text as its draft and a one-line intro; the
		// loop below then finds its index by identity.
		if (page == null) {
			page = new ChatPage(title, id, new MenuItem(Strings.send, 3),
					inputBox.getText(), true);
			addPage(page);
			page.addLine((new StringBuilder()).append(Strings.chatWith)
					.append(title).toString());
		}
		for (int i = 0; i < pages.size(); i++) {
			if (pages.elementAt(i) == page)
				currentIndex = i;
		}

		loadCurrentPage();
	}

	private ChatPage findPageById(int id) {
		// Linear scan that returns the first page with a matching id; the pending page carries id
		// -1.
		for (int i = 0; i < pages.size(); i++)
			if (((ChatPage) pages.elementAt(i)).id == id)
				return (ChatPage) pages.elementAt(i);

		return null;
	}

	private void loadCurrentPage() {
		getPage(currentIndex).unread = false;
		super.title = getPage(currentIndex).title;
		posY = getPage(currentIndex).posY;
		if (super.title != null)
			inputBox.setText(getPage(currentIndex).draft);
		hasInput = getPage(currentIndex).hasInput;
		getPage(currentIndex).refresh();
		if (GameMain.currentScreen == this)
			ScrollList.getInstance().setItems(getPage(currentIndex).items,
					currentIndex);
	}

	public final void addChatMessage(int id, String from, String message) {
		ChatPage page = findPageById(id);
		if (page == null) {
			// A page opened by "admin" gets no send item, no draft and a false input flag, so no
			// reply box is shown for it.
			boolean canReply = !from.equals("admin");
			page = new ChatPage(from, id, canReply ? new MenuItem(Strings.send, 3) : null,
					canReply ? inputBox.getText() : null, canReply);
			addPage(page);
		} else {
			page.unread = true;
			if (GameMain.currentScreen == this)
				refreshPageIcons();
		}
		// Both branches end with the page marked unread, including a brand-new one.
		page.unread = true;
		page.addLine((new StringBuilder()).append(from).append(": ")
				.append(message).toString());
		MessageMonitor.onMessage(from, message);
	}

	public final void sendMessage(int id, String from, String message) {
		// A match drops the message. It calls NetUtil.reset and, when a backdrop screen is set,
		// closes the chat as command 4 does.
		if (MessageFilter.getInstance().matches((new StringBuilder()).append(from).append(": ")
				.append(message).toString())) {
			NetUtil.reset();
			if (subScreen != null)
				onCommand(4, 0);
			return;
		}
		addChatMessage(id, from, message);
	}

	private void refreshPageIcons() {
		for (int i = 0; i < pages.size(); i++)
			if (getPage(i).unread)
				ScrollList.getInstance().setItem(4, i);
			else
				ScrollList.getInstance().setItem(0, i);

	}

	public final void addPage(ChatPage page) {
		pages.addElement(page);
		if (GameMain.currentScreen == this) {
			ScrollList.getInstance().resize(pages.size());
			refreshPageIcons();
		}
	}

	public final void removePage(ChatPage page) {
		pages.removeElement(page);
		// Pulls the index back to the new last page when the removed one was at or past the end.
		if (currentIndex >= pages.size())
			currentIndex = pages.size() - 1;
		ScrollList.getInstance().selectedIndex = currentIndex;
		ScrollList.getInstance().resize(pages.size());
		refreshPageIcons();
		loadCurrentPage();
	}

	public final ChatPage getPage(int index) {
		if (index < pages.size())
			return (ChatPage) pages.elementAt(index);
		return null;
	}

	public final void show(BaseScreen caller) {
		subScreen = caller;
		enterTicks = 0;
		// Opens on the last page in the list, and lays out before loading so the list has its size
		// when the items are set.
		getInstance().currentIndex = getInstance().pages.size() - 1;
		layoutPages();
		ScrollList.getInstance().selectedIndex = currentIndex;
		getInstance().loadCurrentPage();
		hasInput = getPage(currentIndex).hasInput;
		updateInputBox(); 
		ScrollList.getInstance().setItems(getPage(currentIndex).items,
				currentIndex);
		reset();
	}

	public final void onMenuCommand(int cmd, int param) {
		switch (cmd) {
		case 2:
			subScreen.reset();
			subScreen = null;
			break;
		case 10:
			removePage(getPage(currentIndex));
			return;
		default:
			break;
		}
	}

	public final void onCommand(int cmd, int param) {
		Object obj = this;
		switch (cmd) {
		case 5:
			Vector v = new Vector();
			// Back, which removes the page, is offered only for conversation pages. Close is
			// always offered.
			if (getPage(currentIndex) != pendingPage)
				v.addElement(new MenuItem(Strings.back, 10));
			v.addElement(new MenuItem(Strings.close, 2));
			MenuManager.getInstance().open(v, 0);
			return;
		case 2:
		case 4:
			subScreen.reset();
			subScreen = null;
			return;
		case 10:
			removePage(getPage(currentIndex));
			return;
		case 1:
			// Stores the current text in the input history and then empties the box.
			InputHistory.getInstance().add(inputBox.text);
			inputBox.setText(""); 
			return;
		case 3:
			// Empty text sends nothing. Otherwise the text goes to the page's id, the box is
			// cleared and the line is echoed locally with the player's name.
			if (!((ChatScreen) (obj)).inputBox.text.equals("")) {
				ChatPage page = ((ChatScreen) (obj)).getPage(((ChatScreen) (obj)).currentIndex);
				String text = ((ChatScreen) (obj)).inputBox.text;
				GameController.getInstance().sendPrivate(page.id, text);
				((ChatScreen) (obj)).inputBox.setText("");
				page.addLine((new StringBuilder())
						.append(GameMidlet.player.name).append(": ")
						.append(text).toString()); 
			}

			return;
		}

	}

	public final void handleKey(int key) {
		// Key -3 goes to the previous page and key -4 to the next, wrapping at both ends. The key
		// is then also passed to the input box, but only if the page takes input.
		if (key == -3)
			switchPage(-1);
		if (key == -4)
			switchPage(1);
		if (hasInput)
			inputBox.handleKey(key);
		super.handleKey(key);
	}

	public final void update() {
		int i = 0;
		Object obj = this; 
		if (DeviceFlags.touchMode && GameMain.layoutMode != 0) {
			GameMain.softKeys.update(softKey, super.title, posY);
		} else {
			super.update();
		}
		if (GameMain.pressed && (i = ScrollList.getInstance()
				.findCollisionOffset()) != 0) {
			switchPage(i);
			GameMain.pressed = false;
		}
		ChatPage page = ((ChatScreen) (obj)).getPage(((ChatScreen) (obj)).currentIndex);
		ChatPage page1 = page;
		page.ticks++;
		int keyScrolled = 0;
		// Key 2 scrolls up one line and key 8 down one; the target is clamped to 0..maxScroll
		// further below.
		if (GameMain.keys[2]) {
			keyScrolled = 1;
			ChatPage.scrollTarget -= ChatPage.lineHeight;
		} else if (GameMain.keys[8]) {
			ChatPage.scrollTarget += ChatPage.lineHeight;
			keyScrolled = 1;
		}
		// A new press records where the drag starts and stops any fling.
		if (GameMain.pressed) {
			GameMain.pressed = false;
			page1.startOffset = ChatPage.scrollOffset;
			page1.touching = true; 
			page1.flingSpeed = 0;
		}
		if (page1.touching) {
			if (GameMain.dragging) {
				// Every third frame resamples the pointer's Y and the tick, so the flick below
				// measures only recent movement.
				if (GameMain.frameCount % 3 == 0) {
					page1.pointerStartY = GameMain.pointerY;
					page1.pointerStartTick = page1.ticks;
				}
				page1.flingSpeed = 0;
				// dragging past either end moves at half speed
				if ((ChatPage.scrollTarget = page1.startOffset
						+ GameMain.dragDelta()) < 0
						|| ChatPage.scrollTarget > ChatPage.maxScroll) {
					ChatPage.scrollTarget = page1.startOffset
							+ GameMain.dragDelta() / 2;
				}
				ChatPage.scrollOffset = ChatPage.scrollTarget;
			}
			if (GameMain.flickEnabled) {
				int ticks = (int) (page1.ticks - page1.pointerStartTick);
				int speed;
				// A flick needs more than 40 px of travel within 10 ticks while the target is
				// strictly inside the range. For 60 px over 4 ticks, speed is 60/4*10 = 150, with
				// integer division.
				if(GameUtil.abs(speed = page1.pointerStartY - GameMain.pointerY)>40)
					if((ticks < 10)&& ( ChatPage.scrollTarget > 0 && ChatPage.scrollTarget < ChatPage.maxScroll) ) {
						
						page1.flingSpeed = speed  / ticks * 10;
					}
				 
				page1.pointerStartTick = -1;
			}
		}	
		if (keyScrolled != 0) {
			if (ChatPage.scrollTarget < 0) {
				ChatPage.scrollTarget = 0;
			}
			if (ChatPage.scrollTarget > ChatPage.maxScroll)
				ChatPage.scrollTarget = ChatPage.maxScroll;
		}
		if (page1.flingSpeed != 0) {
			// slow the fling down faster once it is past either end
			if (ChatPage.scrollOffset < 0
			|| ChatPage.scrollOffset > ChatPage.maxScroll) {
				// Past an end, the speed loses a quarter each frame and moves the offset by
				// speed/20. It stops once speed/10 is 1 or less.
				page1.flingSpeed -= page1.flingSpeed / 4;
				ChatPage.scrollOffset += page1.flingSpeed / 20;
				if ((page1.flingSpeed / 10) <= 1) {
					page1.flingSpeed = 0;
				}

			}
			if (ChatPage.scrollOffset < 0) {
				// Overscroll is capped at half the content height: with contentHeight 200 the
				// offset stays between -100 and maxScroll+100. At the cap the target snaps to the
				// edge and the fling ends.
				if (ChatPage.scrollOffset < -page1.contentHeight / 2) {
					ChatPage.scrollOffset = -page1.contentHeight / 2;
					ChatPage.scrollTarget = 0;
					page1.flingSpeed = 0;
				}
			} else {
				if (ChatPage.scrollOffset > ChatPage.maxScroll) {
					if (ChatPage.scrollOffset > ChatPage.maxScroll
							+ page1.contentHeight / 2) {
						ChatPage.scrollOffset = ChatPage.maxScroll
								+ page1.contentHeight / 2;
						ChatPage.scrollTarget = ChatPage.maxScroll;
						page1.flingSpeed = 0;
					}
				} else {
					ChatPage.scrollOffset += page1.flingSpeed / 10;

				}
			}
			ChatPage.scrollTarget = ChatPage.scrollOffset;
			// Each frame the speed loses a tenth (200, then 180, then 162) and stops below 10.
			// Inside the range the offset moves speed/10 per frame.
			page1.flingSpeed -= page1.flingSpeed / 10;
			if ((page1.flingSpeed / 10) == 0) {
				page1.flingSpeed = 0;
			}
		} else {
			if (ChatPage.scrollOffset < 0) {
				// With no fling, an overscrolled target is sent back to the nearest edge so the
				// easing below pulls the view back.
				ChatPage.scrollTarget = 0;
			} else if (ChatPage.scrollOffset > ChatPage.maxScroll) {
				ChatPage.scrollTarget = ChatPage.maxScroll;
			}
		}
		// ease the offset toward the target in 1/16 steps
		if (ChatPage.scrollOffset != ChatPage.scrollTarget) {
			// Shift binds looser than minus, so this is the gap times 4. The offset then moves a
			// quarter of the gap: a gap of 40 gives 160, which moves 10. Masking with 15 carries
			// the low bits to the next frame.
			ChatPage.scrollAccel = ChatPage.scrollTarget
					- ChatPage.scrollOffset << 2;
			ChatPage.scrollVelocity += ChatPage.scrollAccel;
			ChatPage.scrollOffset +=ChatPage.scrollVelocity >> 4;
			ChatPage.scrollVelocity &= 15;
		}
		ScrollRenderer.getInstance().updateScroll(ChatPage.scrollOffset,
				ChatPage.scrollTarget);
	}

	private void switchPage(int dir) {
		// Saves the draft first, because loadCurrentPage overwrites the box with the next page's
		// draft.
		getPage(currentIndex).draft = inputBox.text;
		currentIndex += dir;
		if (currentIndex < 0)
			currentIndex = pages.size() - 1;
		if (currentIndex >= pages.size())
			currentIndex = 0;
		loadCurrentPage();
		getPage(currentIndex).activate();
		// Aims the target at maxScroll so the view eases to the end.
		ChatPage.scrollTarget = ChatPage.maxScroll;
	}

	public final void paint(Graphics g) {
		subScreen.paintScreen(g);
		GameMain.drawBackground(g);
		ScrollList.getInstance().paint(g);
		g.translate(margin, ScrollList.style + topOffset + AreaStateExt.topPadding);
		ChatPage page = getPage(currentIndex);
		Graphics g1 = g;
		ChatPage page1 = page;
		ScrollRenderer.getInstance().drawBar(g1, GameMain.screenWidth - 50);
		// Clips to the text area. The negative translate lets line i be drawn at i*lineHeight+5 in
		// content coordinates.
		g1.setClip(0, 0, GameMain.screenWidth - (margin << 1),
				page1.contentHeight + 4);
		g1.translate(0, -ChatPage.scrollOffset); 
		// bat dau ve hoi thoai
		int firstIndex;
		if ((firstIndex = ChatPage.scrollOffset / ChatPage.lineHeight) < 0)
			firstIndex = 0;
		int lastIndex = firstIndex + page1.contentHeight / ChatPage.lineHeight + 1;
		if (lastIndex > page1.lines.size())
			lastIndex = page1.lines.size();
		for (int i = firstIndex; i < lastIndex; i++) {
			String s = (String) page1.lines.elementAt(i);
			GameMain.font.drawString(g1, s, 10 * AreaStateExt.charWidth, i * ChatPage.lineHeight + 5 , 0);
		}

		if (hasInput) {
			// Goes back to the screen origin, because the input box is placed in screen
			// coordinates.
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			inputBox.paint(g);
		}
		if (DeviceFlags.touchMode)
			DeviceFlags.drawSoftKey(g, softKey, super.title, posY);
		else
			super.paint(g);
	}

	public final void releaseViews() {
		if (hasInput)
			inputBox.releaseViews();
		if (subScreen != null)
			subScreen.releaseViews();
	}

	public static void cinitclone() {
	}

	/**
	 * Clears the static state so the next getInstance builds a new screen.
	 */
	public static void clears() {
		inputBox = null;
		instance = null;
		margin = 0;
		topOffset = 0;
	}

}
