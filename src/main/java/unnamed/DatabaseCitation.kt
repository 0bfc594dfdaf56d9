package unnamed

/** A row of the DatabaseCitation table; an [id] of 0 is stored as NULL, so SQLite assigns the id. */
data class DatabaseCitation(
    val parentEntryId: String,
    val id: Long,
)
