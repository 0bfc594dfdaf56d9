package unnamed

/**
 * Holds only an entry id; a plain class, so instances compare by identity.
 */
internal class EntryReference(val entryId: String)
