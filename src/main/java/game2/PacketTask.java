/*
 * Combines a placement action with two static card helpers. run3 builds a HouseItem at the owner's
 * tile converted to pixels at 24 per tile, sends it as a buy request and then sets the owner's
 * label. sortBytes orders a byte array ascending in place, which classifyPattern needs because it
 * compares neighbouring cards by rank, where rank is the value divided by 4.
 */
package game2;

public final class PacketTask implements Action {

    private AvatarState owner;
    private TargetState target;
    private String label;

    PacketTask(AvatarState avatar, TargetState targetState, String name) {
        owner = avatar;
        target = targetState;
        label = name;
    }

    public final void run3() {
        HouseItem item = new HouseItem(1, AvatarState.getTileX(owner) * 24, AvatarState.getTileY(owner) * 24, 1, target.id);
        GameSender.getInstance().sendBuyHouse(item);
        AvatarState.setLabel(owner, label);
    }



    public PacketTask() {
    }

    /**
     * An exchange sort that swaps any later smaller value into place, O(n²); arrays of length 0 or
     * 1 are left unchanged.
     */
    public static void sortBytes(byte[] data) {
        for (int i = 0; i < data.length - 1; i++) {
            for (int j = i + 1; j < data.length; j++) {
                if (data[i] > data[j]) {
                    byte tmp = data[i];
                    data[i] = data[j];
                    data[j] = tmp;
                }
            }
        }
    }

    // Returns 0 single, 2 pair, 3 triple, 4 three consecutive pairs, 5 four consecutive pairs,
    // 6 four of a kind, 1 straight not ending on rank 12, -1 otherwise.
    public static byte classifyPattern(byte[] cards) {
        boolean allPairs;
        int i;
        if (cards.length == 1) return 0;
        // Ranks come from integer division by 4, so values 8 and 11 share rank 2 and count as a
        // pair.
        if (cards.length == 2 && (cards[0] / 4) == (cards[1] / 4)) return 2;
        if (cards.length == 3 && (cards[0] / 4) == (cards[1] / 4) && (cards[1] / 4) == (cards[2] / 4)) return 3;
        // Six cards qualify when each odd index matches its predecessor's rank and each even index
        // is exactly one rank higher, as with ranks 3,3,4,4,5,5.
        allPairs = cards.length == 6;
        for (i = 1; allPairs && i < cards.length; i++) {
            if (i % 2 == 1 && (cards[i - 1] / 4) != (cards[i] / 4)) {
                allPairs = false;
            } else if (i % 2 == 0 && (cards[i - 1] / 4) != (cards[i] / 4) - 1) {
                allPairs = false;
            }
        }
        if (allPairs) return 4;
        // The same pairing rule, applied to exactly eight cards.
        allPairs = cards.length == 8;
        for (i = 1; allPairs && i < cards.length; i++) {
            if (i % 2 == 1 && (cards[i - 1] / 4) != (cards[i] / 4)) {
                allPairs = false;
            } else if (i % 2 == 0 && (cards[i - 1] / 4) != (cards[i] / 4) - 1) {
                allPairs = false;
            }
        }
        if (allPairs) return 5;
        if (cards.length == 4
                && (cards[0] / 4) == (cards[1] / 4)
                && (cards[1] / 4) == (cards[2] / 4)
                && (cards[2] / 4) == (cards[3] / 4)) return 6;
        // Any length of at least 3 whose ranks rise by exactly one at each step, such as 4,5,6, is
        // a straight. Equal-rank sets were already matched above.
        if (cards.length >= 3) {
            boolean isStraight = true;
            for (int ii = 1; ii < cards.length; ii++) {
                if ((cards[ii - 1] / 4) != (cards[ii] / 4) - 1) {
                    isStraight = false;
                    break;
                }
            }
            // A run ending on rank 12, such as 10,11,12, is rejected and falls through to -1.
            if (isStraight && (cards[cards.length - 1] / 4) == 12) {
                isStraight = false;
            }
            if (isStraight) return 1;
        }
        return -1;
    }
}
