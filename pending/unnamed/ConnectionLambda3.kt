/*
 * Runs one write of query on a SQLite connection: kind 0 inserts through insertAdapter, and any
 * other kind goes to updateAdapter, returning that adapter's result.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionLambda3(
	private val repository: CacheRepository,
	private val query: CitedReferenceInput,
	private val kind: Int,
) : (SQLiteConnection) -> Any? {
	override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
		0 -> repository.insertAdapter.insert(
			connection,
			query
		)

		else -> repository.updateAdapter.handle(
			connection,
			query
		)
	}
}
