/*
 * Runs one blocking database action per tag, each carrying a WorkTagEntry that pairs that tag with
 * the id.
 */
package unnamed

import androidx.room.RoomDatabase

public class WorkTagWriter(__db: RoomDatabase) {
    val database = __db
    val tagCache = TagCache(8)
    public fun addTags(id: String, tags: Set<String>) {
        for (tag in tags) {
            val workTag = WorkTagEntry(tag, id)
            performBlocking(database, false, true, SwitchingAction(1, this, workTag))
        }
    }
}
