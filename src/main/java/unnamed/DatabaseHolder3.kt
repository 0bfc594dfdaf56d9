package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class DatabaseHolder3(
    val __db: RoomDatabase
) {
    internal val cache = DatabaseInsertAdapter(1)

    /** The row stored under [key], or null. */
    internal suspend fun getEntry(key: String): DiskCacheEntry2? =
        performSuspending(__db, true, false, ConversationEntrySelector(key, 9)) as DiskCacheEntry2?

    /** Every row of [cacheNameSpace], newest first. */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun getEntries(cacheNameSpace: String): List<DiskCacheEntry2> =
        performSuspending(__db, true, false, ConversationEntrySelector(cacheNameSpace, 7)) as List<DiskCacheEntry2>

    /** Deletes the row stored under [key]. */
    internal suspend fun deleteEntry(key: String) {
        performSuspending(__db, false, true, ConversationEntrySelector(key, 8))
    }

    /** Deletes every row of [cacheNameSpace]. */
    internal suspend fun deleteNamespace(cacheNameSpace: String) {
        performSuspending(__db, false, true, ConversationEntrySelector(cacheNameSpace, 10))
    }
}
