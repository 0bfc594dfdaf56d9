/*
 * Writes `DatabaseUnknownEntry` rows: each suspend write wraps its insert or upsert helper in
 * `runDatabaseCall` on `database` with the same two flags, and returns the generated row id, or
 * the list of ids for `insertAll`.
 */
package unnamed

class RecordDao(val database: LocalDatabase) : BaseDao<DatabaseUnknownEntry>() {

    override suspend fun upsert(element: DatabaseUnknownEntry): Long {
        return runDatabaseCall(database, false, true) {
            upsertAndReturnId(element)
        }
    }

    override suspend fun insert(element: DatabaseUnknownEntry): Long {
        return runDatabaseCall(database, false, true) {
            insertAndReturnId(element)
        }
    }

    override suspend fun insertAll(element: List<DatabaseUnknownEntry>): List<Long> {
        return runDatabaseCall(database, false, true) {
            insertAndReturnIdsList(element)
        }
    }
    val insertAdapter = TagCache(3)
    val deleteAdapter = DeleteAdapter(1)
}
