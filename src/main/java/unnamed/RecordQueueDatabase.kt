package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * A record queue's SQLite database (file named by [DatabaseName]): one Record table, rows of a
 * type kept oldest first. The statements are the stream module's Record queries; [dao] runs them.
 */
class RecordQueueDatabase(context: Context, databaseName: DatabaseName) :
    SQLiteOpenHelper(context, databaseName.value, null, 1) {

    val dao = Dao()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE Record (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, " +
                "data TEXT NOT NULL, created_on INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    inner class Dao {
        /** How many rows of [type] are stored. */
        fun fetchLongValue(type: String): Long =
            readableDatabase.rawQuery("SELECT count(*) FROM Record WHERE type = ?", arrayOf(type)).use {
                if (it.moveToFirst()) it.getLong(0) else 0L
            }

        /** Deletes the [cursorKey] oldest rows of [type]. */
        fun fetchStringValue(type: String, cursorKey: Int) {
            writableDatabase.execSQL(
                "DELETE\nFROM Record\nWHERE id IN (\n    SELECT id\n    FROM Record\n    WHERE type = ?\n    ORDER BY created_on ASC\n    LIMIT ?\n)",
                arrayOf<Any>(type, cursorKey.toLong())
            )
        }

        /** Stores [record]; the table gives it its id. */
        fun batchData(record: ActivityRecord) {
            writableDatabase.execSQL(
                "INSERT INTO Record(type, data, created_on)\nVALUES (?, ?, ?)",
                arrayOf<Any>(record.type, record.data_, record.created_on)
            )
        }

        /** At most [limit] rows of [type], oldest first. */
        fun selectOldest(type: String, limit: Long): List<ActivityRecord> =
            readableDatabase.rawQuery(
                "SELECT Record.id, Record.type, Record.data, Record.created_on\nFROM Record\nWHERE type = ?\nORDER BY created_on ASC\nLIMIT ?",
                arrayOf(type, limit.toString())
            ).use { cursor ->
                val rows = ArrayList<ActivityRecord>()
                while (cursor.moveToNext()) {
                    rows += ActivityRecord(cursor.getLong(0), cursor.getLong(3), cursor.getString(1), cursor.getString(2))
                }
                rows
            }

        /** Deletes the rows with these ids. */
        fun delete(ids: List<Long>) {
            if (ids.isEmpty()) return
            writableDatabase.execSQL(
                "DELETE\nFROM Record\nWHERE id IN " + ids.joinToString(", ", "(", ")") { "?" },
                ids.toTypedArray<Any>()
            )
        }
    }
}
