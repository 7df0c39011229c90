/*
 * When run, sends its stored byte code through the message bus as an action for the current board.
 */
package game4;

public final class ByteAction implements Action {
    
    private final byte code;
    
    ByteAction(final byte value) {
        this.code = value;
    }
    
    public final void run4() {
        MessageBus.getInstance().sendAction(GameBoard.boardId, this.code);
    }
}
