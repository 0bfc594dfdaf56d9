/*
 * Hands every suggestion write to ql0.J on __db with identical flags; upsert and delete share
 * SuggestionWriteBlock, told apart by its final 0 or 1, while replacing all goes through
 * ConnectionBlock code 24.
 */
package unnamed

internal class SuggestionDaoImpl(val __db: vrg) : BaseSuggestionDao() {
  val __upsertionAdapterOfSuggestionDbModel: InsertionAdapter = InsertionAdapter(4)

  val __deleteAdapterOfSuggestionDbModel: DeletionAdapter = DeletionAdapter(2)

  public override suspend fun upsertSuggestion(suggestion: DatabaseWebView): Unit =
      ql0.J(__db, false, true, SuggestionWriteBlock(this, suggestion, 0))

  public override suspend fun deleteSuggestion(suggestion: DatabaseWebView): Unit =
      ql0.J(__db, false, true, SuggestionWriteBlock(this, suggestion, 1))

  public override suspend fun replaceAllSuggestions(suggestions: List<DatabaseWebView>): Unit =
      ql0.J(__db, false, true, ConnectionBlock(24, this, suggestions))
}
