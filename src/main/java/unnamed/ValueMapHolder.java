/*
 * Holds a mutable map of entries. A new holder starts empty with insertion order, and one built
 * from a snapshot gets its own mutable copy, so later edits leave the snapshot's map untouched.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ValueMapHolder {
    public final Map entries;

    public ValueMapHolder() {
        this.entries = new LinkedHashMap();
    }

    public ValueMapHolder(ValueMapSnapshot snapshot) {
        this.entries = MapsKt.toMutableMap(snapshot.entries);
    }
}
