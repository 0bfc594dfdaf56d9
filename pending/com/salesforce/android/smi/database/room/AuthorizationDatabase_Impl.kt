/*
 * Room implementation of AuthorizationDatabase with one lazily built AuthDao, an
 * AuthorizationOpenDelegate for opening, and one table, DatabaseAuthorizationToken, used both for
 * change tracking and for clearing. It declares no views, no shadow tables, no auto-migrations, no
 * required converters and no migration specs, so the database builder needs nothing extra for it.
 */
package com.salesforce.android.smi.database.room

import kotlin.reflect.KClass
import unnamed.AuthDao
import unnamed.AuthorizationOpenDelegate
import androidx.room.InvalidationTracker
import unnamed.LazyValueFactory
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

public class AuthorizationDatabase_Impl : AuthorizationDatabase() {
  @JvmField
  public val _authDao: Lazy<*> = lazy(LazyValueFactory(this, 13))

  public override fun createOpenDelegate(): RoomOpenDelegate = AuthorizationOpenDelegate(this)

  /** Lets the open delegate start the invalidation tracker on each opened connection. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun clearAllTables() {
    // false tells Room there are no foreign keys to handle while it empties this single table.
    super.performClear(false, "DatabaseAuthorizationToken")
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,"DatabaseAuthorizationToken")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = ArrayList<Migration>()

  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(AuthDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The field is Lazy<*>, so this cast from Any? would throw on the first call if the factory
   * produced a null or non-AuthDao value.
   */
  override fun authDao(): AuthDao = _authDao.value as AuthDao

  public companion object {
    public const val schemaVersion: Int = 0
  }
}
