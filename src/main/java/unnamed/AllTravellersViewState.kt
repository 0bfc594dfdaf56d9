/*
 * Immutable snapshot of booking travellers plus flags for info changes, passenger amendments and
 * web-only editing.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

internal data class AllTravellersViewState(
    val travellers: List<BookingTraveller>,
    val infoChangeAllowed: Boolean,
    val paxAmendAllowed: Boolean,
    val editableOnWebOnly: Boolean
)
