/*
 * Carries the calendar data for a full-screen calendar destination and converts it to and from a
 * Bundle under the key calendarData. fromBundle hands reading to readFullScreenCalendarArgs.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

data class FullScreenCalendarFragmentArgs(
    val calendarData: com.velvizo.android.calendar.compose.fullscreen.CalendarData
) : NavigationArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins if the class is both.
        if (Parcelable::class.java.isAssignableFrom(com.velvizo.android.calendar.compose.fullscreen.CalendarData::class.java)) {
            bundle.putParcelable("calendarData", this.calendarData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(com.velvizo.android.calendar.compose.fullscreen.CalendarData::class.java)) {
                // If the class is neither Parcelable nor Serializable, no bundle is produced and
                // the message names the class.
                throw UnsupportedOperationException(com.velvizo.android.calendar.compose.fullscreen.CalendarData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("calendarData", this.calendarData as Serializable)
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenCalendarFragmentArgs {
            // Delegates to the package-level readFullScreenCalendarArgs.
            return readFullScreenCalendarArgs(bundle)
        }
    }

}
