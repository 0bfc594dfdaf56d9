package unnamed

internal class DelegatingConnectionFunction(
  private val owner: SuggestionDaoImpl,
  private val cacheKey: DatabaseWebView,
  private val ordinal: Int
) : (DatabaseConnection) -> Unit {

  /**
   * An ordinal of 0 upserts cacheKey; any other value deletes it.
   */
  override fun invoke(connection: DatabaseConnection) = when(ordinal) {
    0 -> owner.upsertAdapter.execute(connection, cacheKey)
    else -> owner.deleteAdapter.execute(connection,cacheKey)
  }
}
