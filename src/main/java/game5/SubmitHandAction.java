/*
 * Joins two separate parts: run5 sends a buy request for a house item whose sizes are the
 * AvatarManager's width and height times 24 in the stored zone, then sets its label; the static
 * helpers sort a byte array of cards and classify it as a combination.
 */
package game5;

public final class SubmitHandAction implements Action {
    private AvatarManager mapState;
    private Zone zone;
    private String label;

    SubmitHandAction(AvatarManager avatarManager, Zone zone, String label) {
        this.mapState = avatarManager;
        this.zone = zone;
        this.label = label;
    }

    public final void run5() {
        HouseItem item = new HouseItem(1, AvatarManager.getWidth(this.mapState) * 24, AvatarManager.getHeight(this.mapState) * 24, 1, this.zone.id);
        NetworkSender.getInstance().sendBuyHouseItem(item);
        AvatarManager.setLabel(this.mapState, this.label);
    }

    public SubmitHandAction() {
    }

    public static void sortBytes(byte[] bytes) {
        // Exchange sort in place, ascending by signed byte value; classifyHand relies on input
        // sorted this way.
        for(int i = 0; i < bytes.length - 1; ++i) {
            for(int j = i + 1; j < bytes.length; ++j) {
                if(bytes[i] > bytes[j]) {
                    byte temp = bytes[i];
                    bytes[i] = bytes[j];
                    bytes[j] = temp;
                }
            }
        }
    }

    // Returns the combination type of the given sorted cards (rank = card / 4), or -1 if they form none.
    public static byte classifyHand(byte[] cards) {
        // Checks run in a fixed order and the first match wins; an empty array falls through every
        // test and returns -1.
        if(cards.length == 1) {
            return 0;
        }
        if(cards.length == 2 && cards[0] / 4 == cards[1] / 4) {
            return 2;
        }
        if(cards.length == 3 && cards[0] / 4 == cards[1] / 4 && cards[1] / 4 == cards[2] / 4) {
            return 3;
        }
        // Six or eight cards give 4 or 5 only when checkPair holds; otherwise they may still count
        // as a run below.
        if(cards.length == 6 && checkPair(cards)) {
            return 4;
        }
        if(cards.length == 8 && checkPair(cards)) {
            return 5;
        }
        if(cards.length == 4 && cards[0] / 4 == cards[1] / 4 && cards[1] / 4 == cards[2] / 4 && cards[2] / 4 == cards[3] / 4) {
            return 6;
        }
        // A run needs each rank to be one above the previous and a top rank other than 12; ranks
        // 10, 11, 12 return -1.
        if(cards.length >= 3) {
            boolean straight = true;
            for(int i = 1; i < cards.length; ++i) {
                if(cards[i - 1] / 4 != cards[i] / 4 - 1) {
                    straight = false;
                    break;
                }
            }
            if(straight && cards[cards.length - 1] / 4 != 12) {
                return 1;
            }
        }
        return -1;
    }

    // Checks that the cards form pairs of consecutive ranks.
    private static boolean checkPair(byte[] cards) {
        // Odd indices must repeat the previous rank and even indices must rise by one, so ranks
        // 3,3,4,4,5,5 pass while 3,3,5,5,6,6 fail at index 2.
        for(int i = 1; i < cards.length; ++i) {
            if(i % 2 == 1 && cards[i - 1] / 4 != cards[i] / 4) {
                return false;
            }

            if(i % 2 == 0 && cards[i - 1] / 4 != cards[i] / 4 - 1) {
                return false;
            }
        }

        return true;
    }
}
