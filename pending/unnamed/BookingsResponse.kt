package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to empty lists and zero counts.
 */
@Serializable
data class BookingsResponse(
    val upcoming: List<DomainBooking> = emptyList(),
    val past: List<DomainBooking> = emptyList(),
    val cancelled: List<DomainBooking> = emptyList(),
    val pastBookingsCount: Int = 0,
    val cancelledBookingsCount: Int = 0
)
