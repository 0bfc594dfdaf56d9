/*
 * Runs one write on a database connection: arity 0 inserts the argument through the owner's
 * insertion adapter, and any other arity hands it to the update adapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionLambda(
    private val owner: LocalStoreWriter,
    private val argument: ExperienceTypeChoicesInput,
    private val arity: Int
) : Function1<SQLiteConnection, Any?> {
    override operator fun invoke(p1: SQLiteConnection): Any? =
        when (arity) {
            0 -> owner.insertionAdapter.insert(p1, argument)
            else -> owner.updateAdapter.handle(p1, argument)
        }
}
