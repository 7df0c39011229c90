/*
 * Applies server key/value entries to local settings. Only entries whose value exceeds 2000000000
 * are used: each can update up to four static settings matched against decoded keys, and it
 * rewrites matching ids in the stored newline-separated "id|name" list. The list is saved only
 * when an id actually changes. The static initializer decodes the keys once; clears nulls them and
 * cinitclone restores them.
 */
package game4;

import java.util.Vector;

public final class ServerValueSync {
	
	private static String keyFirst;
	private static String keySecond;
	public static String keyThird;
	private static String keyFourth;
	
	public static void applyServerValues(Vector values) {
        for(int index = 0; index < values.size(); ++index) {
            GameSession entry;
            // Entries at or below 2000000000 are skipped entirely, including the stored list
            // update.
            if((entry = (GameSession)values.elementAt(index)).value > 2000000000) {
                if(entry.key.equals(keySecond) && FarmSettings.serverValue != entry.value) {
                    FarmSettings.serverValue = entry.value;
                }

                if(entry.key.equals(keyThird) && ServerSettings.value != entry.value) {
                    ServerSettings.value = entry.value;
                }

                if(entry.key.equals(keyFirst) && CommandRouter.phase != entry.value) {
                    CommandRouter.phase = entry.value;
                }

                if(entry.key.equals(keyFourth) && AutoRunner.itemId != entry.value) {
                    AutoRunner.itemId = entry.value;
                }

                // Update the stored "id|name" list and save it when an entry changed
                if(KeyConfig.rawValues != null && KeyConfig.rawValues.length() > 0) {
                    // Every line is reparsed for each qualifying entry; a non-numeric id before
                    // the bar makes Integer.parseInt throw, which aborts the remaining entries.
                    String[] lines = ThreadUtil.split(KeyConfig.rawValues, "\n");
                    KeyEntry[] entries = new KeyEntry[lines.length];
                    StringBuffer buffer = new StringBuffer();
                    boolean changed = false;

                    for(int i = 0; i < lines.length; ++i) {
                        entries[i] = new KeyEntry(Integer.parseInt(ThreadUtil.split(lines[i], "|")[0]), ThreadUtil.split(lines[i], "|")[1]);
                        // Every line whose name equals the entry key takes the new value, so
                        // duplicate names are all updated.
                        if(entries[i].name.equals(entry.key) && entries[i].id != entry.value) {
                            changed = true;
                            entries[i].id = entry.value;
                        }

                        // Lines are rebuilt in their original order, with newlines only between
                        // them: "5|a" and "7|b" become "5|a\n7|b".
                        buffer = buffer.append(entries[i].id).append("|").append(entries[i].name);
                        if(i < entries.length - 1) {
                            buffer = buffer.append("\n");
                        }
                    }

                    // The rebuilt text is written under the first npc string, cached in
                    // KeyConfig.rawValues and persisted only when some id changed; otherwise
                    // nothing is written.
                    if(changed) {
                        GameUtil.saveString(UiStrings.npcStrings[0], buffer.toString());
                        KeyConfig.rawValues = buffer.toString();
                        KeyConfig.save();
                    }
                }
            }
        }

    }

	/**
	 * Decodes the four match keys from int arrays; the static initializer calls this once at class
	 * load.
	 */
	public static void cinitclone() {
		 keyFirst = ThreadUtil.decodeInts(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
		 keySecond = ThreadUtil.decodeInts(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
		 keyThird = ThreadUtil.decodeInts(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
		 keyFourth = ThreadUtil.decodeInts(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
	}

	public static void clears() {
		keyFirst = null;
		keySecond = null;
		keyThird = null;
		keyFourth = null;
	}

	static {
	   Static.regClass(65);
	   cinitclone();
	}

}
