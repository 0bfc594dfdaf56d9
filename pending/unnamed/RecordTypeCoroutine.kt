/*
 * Returns, without touching the database, a suspend block for one record type; the lazy database
 * is resolved only when the block runs. Mode 0 queries by type and throws NullPointerException on
 * a null result; any other mode deletes that type's Record rows, then calls notifyTableChanges
 * with the same identifier.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun multiPurposeFun(recordType: String, store: RecordStore, mode: Int): suspend CoroutineScope.() -> Any? {
    when (mode) {
        0 -> return {
            val coQuery = (store.database) as Lazy<*>
            val queries = (coQuery.value as DatabaseQueries).queries
            val typeQuery = TypeQuery(queries, recordType, QueryFunction(17))
            typeQuery.execute(CursorMapper(typeQuery, 0)).value
                ?: throw NullPointerException("ResultSet returned null for $typeQuery")
        }
        else -> return {
            val coQuery = (store.database) as Lazy<*>
            with((coQuery.value as DatabaseQueries).queries) {
                val result = (driver as QueryDatabase).query(
                    -1014190477,
                    "DELETE\nFROM Record\nWHERE type = ?",
                    StatementBinder(recordType, 2),
                )
                notifyTableChanges(-1014190477, QueryFunction(16))
                result
            }
        }
    }
}
