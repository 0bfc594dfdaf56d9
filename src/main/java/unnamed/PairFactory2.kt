/*
 * Holds Pair's constructor as a suspending two-argument function that pairs a booking response
 * with a contact response.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse

object PairFactory2 {
    val PAIR_CONSTRUCTOR: suspend (DetailedBookingResponse, ContactCsResponse) -> Pair<DetailedBookingResponse, ContactCsResponse> =
        ::Pair
}
