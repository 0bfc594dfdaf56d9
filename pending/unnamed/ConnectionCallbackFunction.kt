/*
 * Writes experienceType on the given SQLite connection through the repository's adapters: arity 0
 * inserts, any other arity updates, and the adapter's result is returned.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionCallbackFunction(val
repository: EntryDao,
val
experienceType: DatabaseExperienceTypeResponse?,
val
arity: Int)
    : Function1<
SQLiteConnection, Any?
> {
    override fun invoke(dbConnection: SQLiteConnection
): Any? = when (arity) {
        0 -> {
            repository.insertAdapter.insert(dbConnection, experienceType)
        }
        else -> {
            this@ConnectionCallbackFunction.repository.updateAdapter.update(dbConnection, experienceType)
        }
    }
}
