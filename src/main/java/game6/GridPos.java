package game6;

public final class GridPos {
    public byte row;
    public byte zone;
    public byte col;

    public GridPos(byte row, byte col) {
        this.row = row;
        this.zone = 0;
        this.col = col;
    }

    public GridPos() {

    }
}
