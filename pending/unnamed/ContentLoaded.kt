/*
 * Loaded content state carrying booking view data, optional traveller details and the online flag.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail

data class ContentLoaded(
    val data: BookingDetailsViewData,
    val travellersDetail: BookingTravellersDetail?,
    override val isOnline: Boolean
) : ContentState()
