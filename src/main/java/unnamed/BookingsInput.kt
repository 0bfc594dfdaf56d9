package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Query input whose five fields all share the Optional type.
 */
data class BookingsInput(
    val statusGroup: Optional<*>,
    val includedBookingAssociations: Optional<*>,
    val pagination: Optional<*>,
    val sort: Optional<*>,
    val departureDateRange: Optional<*>
)
