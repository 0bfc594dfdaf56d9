/*
 * Holds a Room database together with a TagCache built from 5.
 */
package unnamed

import androidx.room.RoomDatabase

class DatabaseHolder(val database: RoomDatabase) {
    val statementCache: TagCache = TagCache(5)
}
