package unnamed

/**
 * Query input whose five fields all share the AccessToken2 type.
 */
data class BookingsInput(
    val statusGroup: AccessToken2,
    val includedBookingAssociations: AccessToken2,
    val pagination: AccessToken2,
    val sort: AccessToken2,
    val departureDateRange: AccessToken2
)
