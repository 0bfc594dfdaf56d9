package com.velvizo.android.cache.domain.persisters.disk

import unnamed.DatabaseHolder3
import unnamed.GraphqlAdapters
import androidx.room.RoomDatabase

public abstract class CacheDatabase : RoomDatabase() {
  public companion object {
    /**
     * Volatile so every thread sees the latest assigned shared instance.
     */
    @Volatile @JvmField public var instance: CacheDatabase? = null

    /** Guards the one-time creation of [instance]. */
    @JvmField public val lock: Any = Any()

    @JvmField public val typeConverters: GraphqlAdapters = GraphqlAdapters(22)
  }

  public abstract fun cacheEntryDao(): DatabaseHolder3
}
