/*
 * Declares the Room database for the cache with a single DAO accessor; the companion holds the
 * shared instance.
 */
package com.velvizo.android.cache.domain.persisters.disk

import unnamed.DatabaseHolder3
import androidx.room.RoomDatabase

public abstract class CacheDatabase : RoomDatabase() {
  public companion object {
    @Volatile @JvmField public var instance: CacheDatabase? = null

    /** Guards the one-time creation of [instance]. */
    @JvmField public val lock: Any = Any()

  }

  public abstract fun cacheEntryDao(): DatabaseHolder3
}
