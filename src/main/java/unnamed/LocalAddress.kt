/*
 * Describes a departure by a localised address text, with title and help strings defaulted.
 */
package unnamed

import com.velvizo.mobile.android.R

data class LocalAddress(
    val titleResId: Int = R.string.velvizo_booking_details_localised_address,
    val helpResId: Int = R.string.velvizo_booking_details_localised_address_help_text,
    val description: String,
) : DepartureDescriptionItem()
