/*
 * Screen state for editing travellers; the defaults mean no travellers, no edits allowed, and
 * online.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

internal data class EditTravellersViewState(
    val travellers: List<BookingTraveller> = emptyList(),
    val infoChangeAllowed: Boolean = false,
    val paxAmendAllowed: Boolean = false,
    val editableOnWebOnly: Boolean = false,
    val isOnline: Boolean = true,
)
