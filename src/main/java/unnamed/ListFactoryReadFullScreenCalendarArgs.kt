/*
 * Turns a fragment's argument bundle into FullScreenCalendarFragmentArgs, throwing instead of
 * returning a partial result when calendarData is absent, null or of an unsupported type.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import java.io.Serializable

// FullScreenCalendarFragmentArgs and FullScreenCalendarFragment call readFullScreenCalendarArgs.

fun readFullScreenCalendarArgs(bundle: Bundle): FullScreenCalendarFragmentArgs {
    // This check comes before the value is read, so a missing key is told apart from a key that is
    // present with null.
    if (!BundleChecks.containsArgument(bundle, "bundle", FullScreenCalendarFragmentArgs::class.java, "calendarData")) {
        throw IllegalArgumentException("Required argument \"calendarData\" is missing and does not have an android:defaultValue")
    }
    // This tests the CalendarData class rather than the value, so it gives the same outcome on
    // every call.
    if (!Parcelable::class.java.isAssignableFrom(CalendarData::class.java)
        && !Serializable::class.java.isAssignableFrom(CalendarData::class.java)
    ) {
        throw UnsupportedOperationException(
            CalendarData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
    }
    val data = bundle.get("calendarData") as CalendarData?
        ?: throw IllegalArgumentException("Argument \"calendarData\" is marked as non-null but was passed a null value.")
    return FullScreenCalendarFragmentArgs(data)
}
