/*
 * Groups a participant change entry with its participant; clientMenu may be null.
 */
package unnamed

data class DatabaseEntriesWithRelated(val base: ParticipantChangedEntry2, val participant: DatabaseParticipant, val clientMenu: ParticipantMenuWithRelated?)
