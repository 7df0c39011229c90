package game;

public final class SendLayoutAction implements Action {
    private GameData owner2;
    private ItemTarget tile;
    private String customName;

    SendLayoutAction(GameData owner2, ItemTarget tile, String customName) {
        this.owner2 = owner2;
        this.tile = tile;
        this.customName = customName;
    }

    /**
     * Column and row become pixel coordinates at 24 per cell: column 3, row 2 gives (72, 48). The
     * purchase is sent before the label is applied.
     */
    public final void run2() {
        HouseItem item = new HouseItem(1, GameData.getCol(owner2) * 24, GameData.getRow(owner2) * 24, 1, tile.itemType);
        PacketSender.getInstance().sendBuyHouseItem(item);
        GameData.applyLabel(owner2, customName);
    }

	public SendLayoutAction() {
		
	}

	/**
	 * Sorts in place in ascending signed byte order. Empty and single-element arrays are left as
	 * they are.
	 */
	public static void sortBytes(byte[] values) {
		for (int i = 0; i < values.length - 1; i++) {
			for (int j = i + 1; j < values.length; j++) {
				if (values[i] > values[j]) {
					byte b = values[i];
					values[i] = values[j];
					values[j] = b;
				}
			}
		}
	}

	// Classifies a sorted set of cards (rank = card / 4); returns -1 if it forms no combination.
	public static byte classifyHand(byte[] cards) {
		
		if (cards.length == 1) {
			return 0;
		}
		
		if (cards.length == 2) {
			if (cards[0] / 4 == cards[1] / 4)
				return 2;
		}
		
		if (cards.length == 3) {
			if (cards[0] / 4 == cards[1] / 4 && cards[1] / 4 == cards[2] / 4) {
				return 3;
			}
		}

		boolean checkRunSix = true;
		// Cards 0,1,4,5,8,9 have ranks 0,0,1,1,2,2: equal within each pair, one higher across
		// pairs, so the result is 4.
		if (cards.length == 6) {
			for (int j = 1; j < cards.length; ++j) {
				if (j % 2 == 1 && cards[j - 1] / 4 != cards[j] / 4) {
					checkRunSix = false;
					break;
				}
				
				if (j % 2 == 0 && cards[j - 1] / 4 != cards[j] / 4-1) {
					checkRunSix = false;
					break;
				}
			}
		} else {
			checkRunSix = false;
		}
		if (checkRunSix == true)
			return 4;

		boolean checkRunEight = true;
		if (cards.length == 8) {
			for (int j = 1; j < cards.length; ++j) {
				if (j % 2 == 1 && cards[j - 1] / 4 != cards[j] / 4) {
					checkRunEight = false;
					break;
				}

				if (j % 2 == 0 && cards[j - 1] / 4 != cards[j] / 4-1) {
					checkRunEight = false;
					break;
				}
			}
		} else {
			checkRunEight = false;
		}
		if (checkRunEight == true)
			return 5;
		

		if (cards.length == 4) {
			if (cards[0] / 4 == cards[1] / 4 && cards[1] / 4 == cards[2] / 4 && cards[2] / 4 == cards[3] / 4) {
				return 6;
			}
		}
		
		boolean checkSequential = true;
		// A three-card hand that is not a triple falls through to here. A run whose top rank is 12
		// is rejected.
		if (cards.length >= 3) {
			for (int j = 1; j < cards.length; ++j) {
				if (cards[j - 1] / 4 != cards[j] / 4 - 1) {
					checkSequential = false;
					break;
				}
			}
			if (cards[cards.length - 1] / 4 == 12) {
				checkSequential = false;
			}
		} else {
			checkSequential = false;
		}
		if (checkSequential == true)
			return 1;
				
		return -1;
	}
}
