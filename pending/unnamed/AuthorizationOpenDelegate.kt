/*
 * Gives Room the authorization database's schema. Room uses it to build the tables in a new file,
 * to drop them, to hook up change tracking when the file opens, and to check that an existing file
 * matches. The table definition appears twice: once as the CREATE statement and once as the
 * expected TableInfo in onValidateSchema. A change to one must be made to the other, or validation
 * fails.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.salesforce.android.smi.database.room.AuthorizationDatabase_Impl

/**
 * The authorization database's open delegate (version 1 of AuthorizationDatabase.authConfig): creates, drops
 * and checks its one table, DatabaseAuthorizationToken, laid out as Migration7To8 builds it (isAuthenticated is
 * the primary key, so the table holds at most one row per login state).
 */
class AuthorizationOpenDelegate(private val database: AuthorizationDatabase_Impl) :
    RoomOpenDelegate(1, "eb7917e95f8c7aa39c874017761b8867", "eb7917e95f8c7aa39c874017761b8867") {

    /**
     * Besides the data table, this creates Room's master table. Row 42 holds the identity hash
     * that Room compares with this delegate's hash when the file is opened again.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, " +
                "`lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, " +
                "PRIMARY KEY(`isAuthenticated`))",
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps the master table at one row even if this runs again.
        connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
            it.bindText(1, identityHash)
            it.step()
        }
    }

    /**
     * Only the data table is dropped. The master table and its hash row remain.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // This registers the invalidation tracker on the opened connection so Room can report
        // changes to the table.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * The expected description uses empty foreign-key and index sets. An existing table with any
     * index, foreign key, different type, nullability, primary-key position or default text
     * therefore fails the check. Here isAuthenticated is primary-key position 1, and every other
     * column is 0.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val columns = LinkedHashMap<String, TableInfo.Column>()
        columns["jwt"] = TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["refreshToken"] = TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["lastEventId"] = TableInfo.Column("lastEventId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY)
        columns["isAuthenticated"] =
            TableInfo.Column("isAuthenticated", "INTEGER", true, 1, "false", TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("DatabaseAuthorizationToken", columns, LinkedHashSet(), LinkedHashSet())
        val existing = TableInfo.read(connection, "DatabaseAuthorizationToken")
        if (expected != existing) {
            return ValidationResult(
                false,
                "DatabaseAuthorizationToken(DatabaseAuthorizationToken).\n Expected:\n$expected\n Found:\n$existing",
            )
        }
        // A null message means the schema matched.
        return ValidationResult(true, null)
    }
}
