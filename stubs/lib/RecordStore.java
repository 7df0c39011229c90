// Stand-in for the bundle runtime's RecordStore calls: hands on to javax.microedition.rms.RecordStore.
package lib;

import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class RecordStore {
    /** A missing store that is not to be created is null, as the callers test for. */
    public static javax.microedition.rms.RecordStore kpenRecordStore(String name, boolean create)
            throws RecordStoreException {
        try {
            return javax.microedition.rms.RecordStore.openRecordStore(name, create);
        } catch (RecordStoreNotFoundException e) {
            // only thrown when create is false
            return null;
        }
    }

    public static void keleteRecordStore(String name) throws RecordStoreException {
        javax.microedition.rms.RecordStore.deleteRecordStore(name);
    }
}
