package unnamed

/** An entry for a database item which is unknown. */
internal data class DatabaseUnknownEntry(val id: String, val parentEntryId: String)
