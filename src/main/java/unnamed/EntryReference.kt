/*
 * Holds one entry id; as a plain class, it is compared by identity.
 */
package unnamed

class EntryReference(val entryId: String)
