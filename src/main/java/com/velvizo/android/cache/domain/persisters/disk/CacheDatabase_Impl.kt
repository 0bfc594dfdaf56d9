/*
 * Room's implementation of the cache database, built over the single table cache_entry. Room calls
 * these overrides while building and opening the database: no auto-migrations or specs are
 * supplied, the open delegate handles the connection, and the DAO is created only on first
 * request.
 */
package com.velvizo.android.cache.domain.persisters.disk

import kotlin.reflect.KClass
import unnamed.CacheOpenHelper
import unnamed.DatabaseHolder3
import unnamed.DeferredAction3
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

public class CacheDatabase_Impl : CacheDatabase() {
  /**
   * Plain lazy is synchronized, so the DAO is built once even under concurrent calls.
   */
  @JvmField public val daoProvider: Lazy<DatabaseHolder3> =
      @Suppress("UNCHECKED_CAST") (lazy(DeferredAction3(this, 4)) as Lazy<DatabaseHolder3>)

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      {
    return mutableListOf()
  }

  public override fun clearAllTables() {
    // The false flag means no foreign keys are handled while rows are deleted from cache_entry.
    super.performClear(false, "cache_entry")
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // The empty maps mean no shadow tables or views; only cache_entry is watched for changes.
    return InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "cache_entry")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    return CacheOpenHelper(this)
  }

  /** Lets the open delegate start the invalidation tracker on each opened connection. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return mutableSetOf()
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    // Lists the DAO class with no type converters.
    map.put(DatabaseHolder3::class, emptyList())
    return map
  }

  public override fun cacheEntryDao(): DatabaseHolder3 = daoProvider.value
}
