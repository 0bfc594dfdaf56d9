package com.velvizo.android.cache.domain.persisters.disk

import kotlin.reflect.KClass
import unnamed.CacheOpenHelper
import unnamed.DatabaseHolder3
import unnamed.DeferredAction3
import unnamed.InvalidationTracker
import unnamed.OpenHelper

public class CacheDatabase_Impl : CacheDatabase() {
  /**
   * Built on first access and then reused; default lazy locks, so concurrent first calls still
   * yield one shared object from cacheEntryDao.
   */
  @JvmField public val daoProvider: Lazy<DatabaseHolder3> =
      lazy(DeferredAction3(this, 4))

  public override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): MutableList<Any>
      {
    return mutableListOf()
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    return InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "cache_entry")
  }

  public override fun createOpenHelper(): OpenHelper {
    return CacheOpenHelper(this)
  }

  /**
   * No auto-migrations here, matching the empty list from createAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out Any>> {
    return mutableSetOf()
  }

  public override fun getDaoClassMap(): LinkedHashMap<KClass<*>, List<Any>> {
    val map = LinkedHashMap<KClass<*>, List<Any>>()
    map.put(DatabaseHolder3::class, emptyList())
    return map
  }

  public override fun cacheEntryDao(): DatabaseHolder3 = daoProvider.value
}
