package unnamed

import androidx.annotation.StringRes

/**
 * The message card of the booking-amendment confirmation: a title and a subtitle string resource.
 * isItOldTraveller is true when the failure came without a typed error.
 */
data class BookingInfoMessage(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val isItOldTraveller: Boolean,
)
