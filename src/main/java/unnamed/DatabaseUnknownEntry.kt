package unnamed

/** An entry for a database item which is unknown. */
data class DatabaseUnknownEntry(val id: String, val parentEntryId: String)
