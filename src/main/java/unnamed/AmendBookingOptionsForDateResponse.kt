/*
 * Serializable response body holding a list of amend-booking option entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AmendBookingOptionsForDateResponse(
    val options: List<AmendBookingOptionResponse>,
)
