package game4;

import j.main.GameCore;

import javax.microedition.lcdui.Graphics;

/**
 * Singleton chat box at the bottom of the screen. chatPending lets keys through only after open
 * has produced text.
 */
public final class ChatInputPanel extends Config {

    public static ChatInputPanel instance;
    public TextBubble chatInput;
    public static boolean chatPending;
    public MessageListener target;
    private long lastSendTime;

    static {
        Static.regClass(103);
        cinitclone();
    }

    /**
     * Khởi tạo lại các biến tĩnh
     */
    public static void cinitclone() {
        chatPending = false;
    }

    /**
     * Xử lý hành động menu
     */
    public final void onAction(final int id, final int param) {
        switch (id) {
            case 0: {
                this.chatInput.setText("");
                ChatInputPanel.chatPending = false;
                this.chatInput.setVisible(true);
                break;
            }
            case 1: {
                final long currentTimeMillis;
                // Sends are throttled, so a second send within 2000 ms of the last one is dropped
                // silently and keeps the typed text.
                if ((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime < 2000L) {
                    return;
                }
                // With no target nothing is sent, and lastSendTime stays unchanged.
                if (this.target != null) {
                    this.target.onText(this.chatInput.text);
                    this.chatInput.setText("");
                    ChatInputPanel.chatPending = false;
                    this.chatInput.setVisible(true);
                    // The time is read before onText but recorded only after a dispatch, so only
                    // real sends start the 2000 ms window.
                    this.lastSendTime = currentTimeMillis;
                    break;
                }
                break;
            }
        }
    }

    /**
     * Khởi tạo panel nhập tin nhắn chat
     * - Thiết lập 2 nút trái/phải
     * - Khởi tạo chatInput
     * - Cấu hình vị trí
     */
    protected ChatInputPanel() {
        // Thiết lập menu trái phải
        this.leftItem = new MenuItem(Labels.send, 0);
        this.rightItem = new MenuItem(Labels.cancel, 1);
        // Khởi tạo chatInput
        this.chatInput = new TextBubble();
        this.chatInput.autoClose = false;
        this.chatInput.setVisible(true);
        // Cấu hình vị trí
        layout();
        this.chatInput.x = (GameCore.screenWidth - this.chatInput.width) / 2;
        this.chatInput.margin = 40;
        // Dựng chatInput
        this.menuY = this.chatInput.build();
    }

    /**
     * Tạo bố cục vị trí
     * - Đặt chatInput ở dưới cùng
     * - Nếu chế độ compact thì đẩy lên trên thêm chút
     */
    public final void layout() {
        // Puts the box's bottom edge 5 px above the bottom bar.
        this.chatInput.y = GameCore.screenHeight - GameCore.bottomBarHeight - this.chatInput.height - 5;
        if (Flags.compact) {
            // Đẩy lên nếu chế độ compact
            this.chatInput.y -= 2 * Config.spacing;
        }
        // Chiều rộng theo màn hình
        this.chatInput.width = GameCore.screenWidth - 10;
    }

    /**
     * Xử lý thêm phím gõ
     * - Nếu đang chat thì cho phép gõ
     */
    public final void typeKey(final int key) {
        // Keys are ignored until open has put text in the box.
        if (ChatInputPanel.chatPending) {
            this.chatInput.typeKey(key);
        }
    }

    /**
     * Duy nhất singleton
     * - Nếu đã rồi thì trả về trực tiếp, nếu chưa thì khởi tạo
     */
    public static ChatInputPanel getInstance() {
        if (ChatInputPanel.instance == null) {
            return ChatInputPanel.instance = new ChatInputPanel();
        }
        return ChatInputPanel.instance;
    }

    /**
     * Mở panel nhập chat
     * - Bỏ qua nếu GameCore.serverHost đã được đặt
     * - Gõ phím đầu tiên; nếu có nội dung thì ghi nhận người nhận và bật chế độ chat
     */
    public final void open(final int typedKey, final MessageListener target) {
        // Does nothing while serverHost is set, so neither the key nor the target is recorded.
        if (GameCore.serverHost != null) {
            return;
        }
        this.chatInput.typeKey(typedKey);
        // The target and chat mode are set only if the typed key produced text. An empty result
        // leaves chat closed.
        if (!this.chatInput.text.equals("")) {
            this.target = target;
            ChatInputPanel.chatPending = true;
        }
        layout();
    }

    /**
     * Cập nhật trạng thái khung chat và menu
     */
    public final void update() {
        this.chatInput.update();
        if (ChatHistory.count > 0) {
            // While history is non-empty, the text is passed through ChatHistory.filter on every
            // update.
            this.chatInput.setText(ChatHistory.filter(this.chatInput.text));
        }
        if (Flags.compact && GameCore.autoChatMode != 0) {
            GameCore.autoMenu.draw(this.leftItem, this.rightItem, this.menuY);
        } else {
            super.update();
        }
    }

    /**
     * Vẽ chat
     */
    public final void paint(final Graphics graphics) {
        if (Flags.compact) {
            Flags.drawMenu(graphics, this.leftItem, this.rightItem, this.menuY);
        } else {
            super.paint(graphics);
        }
        this.chatInput.paint(graphics);
    }

    /**
     * Đặt lại các biến tĩnh
     */
    public static void clears() {
        // The next getInstance call builds a fresh panel.
        ChatInputPanel.instance = null;
        ChatInputPanel.chatPending = false;
    }
}
