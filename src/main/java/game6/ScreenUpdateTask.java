/*
 * Holds an Action that sends a buy-house request sized from an area's width and height, then sets
 * the area's label. It also holds static helpers for card combinations. A card's rank is its value
 * / 4, so values 0 to 3 share rank 0. sortBytes orders an array in place. classifyPattern compares
 * neighbours in order, so runs and straights are found only in ascending input.
 */
package game6;

public final class ScreenUpdateTask implements Action {
    private AreaState screen;
    private Layer layer;
    private String label;

    ScreenUpdateTask(AreaState screen, Layer layer, String label) {
        this.screen = screen;
        this.layer = layer;
        this.label = label;
    }

    public final void run6() {
        // Sizes are scaled by 24, so a 5 by 3 area sends 120 by 72. The label is set right after
        // sending, whatever the reply.
        MoveInfo in = new MoveInfo(1,
                AreaState.getWidth(screen) * 24,
                AreaState.getHeight(screen) * 24, 1, layer.id);
        PacketSender.getInstance().sendBuyHouse(in);
        AreaState.setLabel(screen, label);
    }

    public ScreenUpdateTask(){}
    /**
     * Sắp xếp mảng byte theo thứ tự tăng dần.
     */
    public static void sortBytes(byte[] bytes) {
        // Exchange sort in place with O(n²) comparisons. Empty and one-element arrays are left
        // unchanged.
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = i + 1; j < bytes.length; j++) {
                if (bytes[i] > bytes[j]) {
                    byte tmp = bytes[i];
                    bytes[i] = bytes[j];
                    bytes[j] = tmp;
                }
            }
        }
    }

    /**
     * Trả về mã định danh kiểu tổ hợp bài (combination type).
     */
    public static byte classifyPattern(byte[] values) {
        // Một lá (single)
        if (values.length == 1) {
            return 0;
        }
        // Đôi (pair)
        byte[] values1 = values;
        // Tests run in code order 0, 2, 3, 4, 5, 6, 1, and the first match wins. An empty array
        // fails every test and returns -1.
        boolean isSameRank = values.length == 2 && values1[0] / 4 == values1[1] / 4;
        if (isSameRank) {
            return 2;
        }
        // Ba lá cùng số (triple)
        byte[] values2 = values;
        isSameRank = values.length == 3 && values2[0] / 4 == values2[1] / 4 && values2[1] / 4 == values2[2] / 4;
        if (isSameRank) {
            return 3;
        }
        // Kiểm tra ba đôi thông (đôi liên tiếp)
        byte[] values3 = values;
        boolean isTripleSeq = false;
        if (values.length == 6) {
            isTripleSeq = true;
            // Odd indexes must equal the previous rank, and even indexes must be exactly one rank
            // higher. Example: ranks 3,3,4,4,5,5 pass, while 3,3,5,5,6,6 fails at index 2.
            for (int i = 1; i < values3.length; i++)
                if (i % 2 == 1 && values3[i - 1] / 4 != values3[i] / 4) {
                    isTripleSeq = false;
                    break;
                } else if (i % 2 == 0 && values3[i - 1] / 4 != values3[i] / 4 - 1) {
                    isTripleSeq = false;
                    break;
                }
        }
        if (isTripleSeq) {
            return 4;
        }
        // Kiểm tra bốn đôi thông (cặp bài tuần tự)
        byte[] values4 = values;
        boolean isQuadSeq = false;
        if (values.length == 8) {
            isQuadSeq = true;
            for (int k = 1; k < values4.length; k++) {
                if (k % 2 == 1 && values4[k - 1] / 4 != values4[k] / 4) {
                    isQuadSeq = false;
                    break;
                } else if (k % 2 == 0 && values4[k - 1] / 4 != values4[k] / 4 - 1) {
                    isQuadSeq = false;
                    break;
                }
            }
        }
        if (isQuadSeq) {
            return 5;
        }
        // Kiểm tra tứ quý (4 lá trùng nhau)
        byte[] values5 = values;
        if (values.length == 4 && values5[0] / 4 == values5[1] / 4 && values5[1] / 4 == values5[2] / 4
                && values5[2] / 4 == values5[3] / 4) {
            return 6;
        }
        // Kiểm tra sảnh (mảng tuần tự)
        byte[] values6 = values;
        boolean isStraight = false;
        // A straight needs three or more cards, each one rank above the last.
        if (values.length >= 3) {
            isStraight = true;
            for (int j = 1; j < values6.length; j++) {
                if (values6[j - 1] / 4 != values6[j] / 4 - 1) {
                    isStraight = false;
                    break;
                }
            }
            // A run ending on rank 12 is rejected, so ranks 10,11,12 return -1.
            if (isStraight && values6[values6.length - 1] / 4 == 12) {
                isStraight = false;
            }
        }
        if (!isStraight) {
            return -1;
        }
        return 1;
    }

}
