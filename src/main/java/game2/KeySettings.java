/*
 * Applies item entries whose value exceeds 2,000,000,000 to settings fields chosen by key. It then
 * writes changed values into the newline-separated "id|key" list in KeyConfig and saves it. Each
 * qualifying entry reparses the whole list, replaces the ids whose key matches and rebuilds the
 * text in the original order.
 */
package game2;

import java.util.Vector;

public final class KeySettings {

    private static String keyRate;
    private static String keyLimit;
    public static String keyName;
    private static String keyScore;

    public static void applySettings(Vector items) {
        for (int i = 0; i < items.size(); i++) {
            ItemEntry entry;
            // Only entries above the threshold are applied, and all others are skipped entirely.
            if ((entry = (ItemEntry) items.elementAt(i)).value > 2000000000) {
                // Each assignment happens only when the value differs. Keys are compared with the
                // decoded strings set in initFields, so that method must have run first.
                if (entry.key.equals(keyLimit) && AutoSettings.limit != entry.value) {
                    AutoSettings.limit = entry.value;
                }
                if (entry.key.equals(keyName) && NameSettings.value != entry.value) {
                    NameSettings.value = entry.value;
                }
                if (entry.key.equals(keyRate) && MessageRouter.stage != entry.value) {
                    MessageRouter.stage = entry.value;
                }
                if (entry.key.equals(keyScore) && RunSettings.itemId != entry.value) {
                    RunSettings.itemId = entry.value;
                }
                // Update the stored "id|key" lines and persist them only if a value changed
                if (KeyConfig.keyList != null && KeyConfig.keyList.length() > 0) {
                    String[] split;
                    // Each line needs a numeric id before a "|", or parseInt or the index [1]
                    // throws.
                    KeyEntry[] arr = new KeyEntry[(split = StringDecoder.split(KeyConfig.keyList, "\n")).length];
                    String str = "";
                    boolean save = false;
                    for (int j = 0; j < split.length; j++) {
                        arr[j] = new KeyEntry(Integer.parseInt(StringDecoder.split(split[j], "|")[0]), StringDecoder.split(split[j], "|")[1]);
                        if (arr[j].key.equals(entry.key) && arr[j].id != entry.value) {
                            arr[j].id = entry.value;
                            save = true;
                        }
                        // Every line is rebuilt, changed or not, and lines are joined with "\n"
                        // with no trailing newline, for example "5|a\n7|b".
                        str = new StringBuffer().append(str).append(arr[j].id).append("|").append(arr[j].key).toString();
                        if (j < arr.length - 1) {
                            str = new StringBuffer().append(str).append("\n").toString();
                        }
                    }
                    // The rebuilt text is stored under the first npc string, kept in memory and
                    // saved only when some id changed.
                    if (save) {
                        GameUtil.saveString(Messages.npcStrings[0], str);
                        KeyConfig.keyList = str;
                        KeyConfig.save();
                    }
                }
            }
        }
    }

    public static void initFields() {
        keyRate = StringDecoder.decode(new int[] { 123, 111, 118, 53, 106, 104, 124, 4 });
        keyLimit = StringDecoder.decode(new int[] { 116, 105, 113, 54, 106, 125, 119, 118, 0 });
        keyName = StringDecoder.decode(new int[] { 120, 124, 104, 128, 39, 122, 7896, 0 });
        keyScore = StringDecoder.decode(new int[] { 128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2 });
    }

    public static void clearFields() {
        keyRate = null;
        keyLimit = null;
        keyName = null;
        keyScore = null;
    }

    static {
        Static.regClass(65);
        initFields();
    }
}
