/*
 * Runs one write on a SQLite connection for the key: ordinal 0 upserts through the owner's
 * adapter, and any other ordinal deletes.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

internal class DelegatingConnectionFunction(
  private val owner: SuggestionDaoImpl,
  private val cacheKey: DatabaseWebView,
  private val ordinal: Int
) : (SQLiteConnection) -> Unit {

  override fun invoke(connection: SQLiteConnection) = when(ordinal) {
    0 -> owner.upsertAdapter.execute(connection, cacheKey)
    else -> owner.deleteAdapter.execute(connection,cacheKey)
  }
}
