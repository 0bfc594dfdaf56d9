/*
 * Runs one write of params on a SQLiteConnection through the repository: kind 0 inserts via
 * insertAdapter, and any other kind runs updateAdapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionLambda6(
    val repository: UserRegistrationDao,
    val params: DatabaseNotificationToken,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> repository.insertAdapter.insert(connection, params)
        else -> repository.updateAdapter.execute(connection, params)
    }
}
