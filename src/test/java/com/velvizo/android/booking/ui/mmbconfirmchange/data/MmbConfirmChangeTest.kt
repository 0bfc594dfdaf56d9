/*
 * Checks that a date-and-time change to a booking survives the route the confirm screen's
 * arguments take: built into fragment args, turned into a Bundle, passed through a Parcel and read
 * back, it must equal what was written and still give the screen's title string and analytics
 * name.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Bundle
import android.os.Parcel
import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MmbConfirmChangeFragmentArgs

/** Managing a booking: the confirm-change screen gets the change from a parcel and titles it by what changed. */
@RunWith(RobolectricTestRunner::class)
class MmbConfirmChangeTest {

    private val context = RuntimeEnvironment.getApplication()
    private val summary = MmbConfirmChangeBookingSummary("BR-123", "5678P12", "Colosseum tour", "https://img.example/1.jpg",
        "2026-12-24T09:00:00+01:00", "Europe/Rome", "confirmed", 3)

    /**
     * Marshals the bundle into a Parcel and unmarshals a new Bundle from position 0, so every
     * value is really serialized and rebuilt; the parcel is recycled even if reading throws.
     */
    private fun parcelled(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Bundle.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aNewDateAndTimeReachesTheConfirmScreenWithItsTitle() {
        val change = MmbConfirmChangeType.ActivityChange(activityTitle = "Colosseum tour",
            activityType = MmbConfirmChangeActivityType.DateTime("27 Dec 2026", "10:30", otherOptionsAvailable = true, isTimedOption = true),
            bookingChangeInput = BookingChangeInput(LocalDate.of(2026, 12, 27), "TG1", LocalTime.of(10, 30), "27 Dec 2026"))
        val args = MmbConfirmChangeFragmentArgs(MmbConfirmChangeData(summary, change))

        val read = MmbConfirmChangeFragmentArgs.fromBundle(parcelled(args.toBundle()))

        // Equality after the round trip shows the parcelled fields came back as written.
        assertEquals(args, read)
        assertEquals("New date and time", context.getString(read.confirmChangeData.mmbConfirmChangeType.getChangeTitleRes()))
        assertEquals("date_time_option_changed", read.confirmChangeData.mmbConfirmChangeType.getAnalyticsName())
    }
}
