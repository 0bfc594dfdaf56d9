/*
 * A departure-detail row holding a title string resource, its text and a start-time flag.
 */
package unnamed

import androidx.annotation.StringRes
import com.velvizo.mobile.android.R

data class TimeItem2(
    @StringRes val titleResId: Int,
    val description: String,
    val isStartTime: Boolean,
) : DepartureDescriptionItem() {
    /**
     * Uses the start-time title but sets isStartTime to false.
     */
    constructor(startTime: String) : this(
        titleResId = R.string.velvizo_native_bookings_departure_details_start_time_title,
        description = startTime,
        isStartTime = false
    )

    /**
     * The printed form names the type Time.
     */
    override fun toString(): String =
        "Time(titleResId=$titleResId, description=$description, isStartTime=$isStartTime)"
}
