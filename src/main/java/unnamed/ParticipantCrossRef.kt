package unnamed

/**
 * Pairs a unit id with a subject string and holds nothing more.
 */
internal data class DatabaseEntriesParticipantCrossRef(
    val unitId: Long,
    val subject: String,
)

/** The DAOs name this cross reference ParticipantCrossRef. */
internal typealias ParticipantCrossRef = DatabaseEntriesParticipantCrossRef
