package unnamed

import androidx.annotation.StringRes

/**
 * A way to contact someone about a booking: the phone number to call (null when none is known)
 * and the label of the contact action. ResponseMapper (kind 27) builds the tour operator's.
 */
data class ContactOption(
    val phoneNumber: String?,
    @StringRes val textResId: Int,
)
