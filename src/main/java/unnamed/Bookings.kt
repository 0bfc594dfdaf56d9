/*
 * Holds a page of bookings, its page info and total count.
 */
package unnamed

import androidx.compose.foundation.pager.PageInfo

data class Bookings(
    val bookings: ArrayList<Any>,
    val pageInfo: PageInfo,
    val totalBookings: Int
)
