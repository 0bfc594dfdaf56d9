// Library copy of AndroidX WorkManager androidx.work.impl.model.WorkSpecDao_Impl statement lambdas (markWorkSpecScheduled: schedule_requested_at, setLastEnqueueTime: last_enqueue_time); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Three statement actions chosen by kind, each binding the same workSpecId and timestamp: kind 0
 * fills an already prepared SqlStatementBinder, 1 sets schedule_requested_at, any other value sets
 * last_enqueue_time.
 */
class WorkSpecUpdateAction(
    private val kind: Int,
    private val workSpecId: String,
    private val timestamp: Long,
) : (Any?) -> Any {
    /**
     * The two-argument form fixes kind at 0.
     */
    constructor(workSpecId: String, timestamp: Long) : this(0, workSpecId, timestamp)

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // Binder indices here start at 0, while the prepared statements below bind from 1.
                val statement = arg as SqlStatementBinder
                statement.bindString(0, workSpecId)
                statement.bindLong(1, timestamp)
                return Unit
            }
            1 -> {
                val connection = arg as DatabaseConnection
                val statement: SupportSQLiteStatement =
                    connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?")
                // Returns the row count from ConnectionUtils, so 0 when no workspec row has that
                // id; the statement is closed in finally even when execute throws.
                val changedRows = try {
                    statement.bindLong(1, timestamp)
                    statement.bindText(2, workSpecId)
                    statement.execute()
                    ConnectionUtils.changedRowCount(connection)
                } finally {
                    statement.close()
                }
                return changedRows
            }
            else -> {
                val connection = arg as DatabaseConnection
                val statement: SupportSQLiteStatement =
                    connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?")
                try {
                    statement.bindLong(1, timestamp)
                    statement.bindText(2, workSpecId)
                    statement.execute()
                } finally {
                    statement.close()
                }
                // Returns Unit, so callers learn nothing about how many rows matched.
                return Unit
            }
        }
    }
}
