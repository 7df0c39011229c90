package game4;

public final class WorldSendTask implements Task {

	private GameData map;
	private WorldInfo target;
	private String text;

	WorldSendTask(GameData map, WorldInfo target, String text) {
		this.map = map;
		this.target = target;
		this.text = text;
	}

	/**
	 * Leaves map, target and text null, yet run4 needs map and target.
	 */
	public WorldSendTask() {
	}

	/**
	 * Sends an entry for the map's tile position, then shows the stored text.
	 */
	@Override
	public final void run4() {
		// Tile counts become pixels at 24 per tile. For example, 3 gives 72.
		int x = GameData.getWidth(this.map) * 24;
		int y = GameData.getHeight(this.map) * 24;
		EntryData data = new EntryData(1, x, y, 1, this.target.id);
		PacketSender.getInstance().sendBuyHouseItem(data);
		GameData.showText(this.map, this.text);
	}

	/**
	 * Sorts the values in ascending order, in place.
	 */
	public static void sortAscending(byte[] values) {
		// Exchange sort, O(n²). Empty and one-element arrays are left unchanged.
		for (int i = 0; i < values.length - 1; i++) {
			for (int j = i + 1; j < values.length; j++) {
				if (values[i] > values[j]) {
					byte swap = values[i];
					values[i] = values[j];
					values[j] = swap;
				}
			}
		}
	}

	/**
	 * Classifies a sorted set of cards; a card's rank is its value / 4.
	 * Returns 0 single, 2 pair, 3 triple, 4 three consecutive pairs, 5 four consecutive pairs,
	 * 6 four of a kind, 1 straight not ending on rank 12, or -1 otherwise.
	 */
	public static byte getComboType(byte[] cards) {
		// The cards must already be in ascending order, as from sortAscending. An empty array
		// returns -1.
		if (cards.length == 1) {
			return 0;
		}
		if (cards.length == 2 && cards[0] / 4 == cards[1] / 4) {
			return 2;
		}
		if (cards.length == 3 && cards[0] / 4 == cards[1] / 4 && cards[1] / 4 == cards[2] / 4) {
			return 3;
		}
		boolean threePairs = cards.length == 6;
		for (int k = 1; threePairs && k < cards.length; k++) {
			// Odd positions must match the previous rank, and even positions must be one rank
			// higher. For example, ranks 3,3,4,4,5,5 give 4.
			if (k % 2 == 1 && cards[k - 1] / 4 != cards[k] / 4
					|| k % 2 == 0 && cards[k - 1] / 4 != cards[k] / 4 - 1) {
				threePairs = false;
			}
		}
		if (threePairs) {
			return 4;
		}
		boolean fourPairs = cards.length == 8;
		for (int k = 1; fourPairs && k < cards.length; k++) {
			if (k % 2 == 1 && cards[k - 1] / 4 != cards[k] / 4
					|| k % 2 == 0 && cards[k - 1] / 4 != cards[k] / 4 - 1) {
				fourPairs = false;
			}
		}
		if (fourPairs) {
			return 5;
		}
		// Four equal cards never pass the pair checks above, since those need 6 or 8 cards.
		if (cards.length == 4 && cards[0] / 4 == cards[1] / 4 && cards[1] / 4 == cards[2] / 4
				&& cards[2] / 4 == cards[3] / 4) {
			return 6;
		}
		// Each rank must be exactly one above the previous. For example, values 36, 40, 44 are
		// ranks 9, 10, 11 and give 1, but ranks 10, 11, 12 give -1.
		boolean straight = cards.length >= 3;
		for (int k = 1; straight && k < cards.length; k++) {
			if (cards[k - 1] / 4 != cards[k] / 4 - 1) {
				straight = false;
			}
		}
		if (straight && cards[cards.length - 1] / 4 != 12) {
			return 1;
		}
		return -1;
	}

}
