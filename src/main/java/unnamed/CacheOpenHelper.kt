/*
 * Room's open delegate for the cache database at schema version 1. Room calls createAllTables to
 * build a fresh database and dropAllTables before a destructive rebuild. It calls onOpen once the
 * connection is ready and onValidateSchema to compare the cache_entry table on disk with the shape
 * the entity expects. A change to the cache_entry columns has to be made in both createAllTables
 * and onValidateSchema, or validation will fail.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.velvizo.android.cache.domain.persisters.disk.CacheDatabase_Impl

/**
 * The cache database's open delegate: creates, drops and checks its one table, cache_entry (the
 * DiskCacheEntry2 rows that DatabaseHolder3 reads and writes; key is the primary key, so an
 * INSERT OR REPLACE overwrites an entry).
 */
class CacheOpenHelper(private val database: CacheDatabase_Impl) :
    RoomOpenDelegate(1, "6a9da4fddef5217b4dcb30524f86acc3", "6a9da4fddef5217b4dcb30524f86acc3") {

    override fun createAllTables(connection: SQLiteConnection) {
        // Only key forms the primary key. CacheStore.buildCacheKey puts the namespace at the front
        // of that text, so two namespaces that generate the same key still get separate rows.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `cache_entry` (`key` TEXT NOT NULL, `cache_namespace` TEXT NOT NULL, " +
                "`value` TEXT NOT NULL, `last_updated_timestamp` INTEGER NOT NULL, `life_time` INTEGER NOT NULL, " +
                "`expiration_time` INTEGER NOT NULL, PRIMARY KEY(`key`))",
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The delegate's identity hash is stored in room_master_table so that a later open can
        // compare it. INSERT OR REPLACE keeps that table at one row.
        connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
            it.bindText(1, identityHash)
            it.step()
        }
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `cache_entry`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // The invalidation tracker has to be set up on every open so that observers of cache_entry
        // learn of writes.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Every column is NOT NULL, and only key has a primary key position (1); the rest have 0. The
     * table has no foreign keys or indices, so both sets are empty. If TableInfo.read finds any
     * difference, the result is a failed validation that carries both descriptions.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val columns = LinkedHashMap<String, TableInfo.Column>()
        columns["key"] = TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["cache_namespace"] = TableInfo.Column("cache_namespace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["value"] = TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["last_updated_timestamp"] =
            TableInfo.Column("last_updated_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["life_time"] = TableInfo.Column("life_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["expiration_time"] = TableInfo.Column("expiration_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("cache_entry", columns, LinkedHashSet(), LinkedHashSet())
        val existing = TableInfo.read(connection, "cache_entry")
        if (expected != existing) {
            return ValidationResult(false, "cache_entry(DiskCacheEntry2).\n Expected:\n$expected\n Found:\n$existing")
        }
        return ValidationResult(true, null)
    }
}
