package unnamed

import androidx.activity.ComponentActivity

/**
 * Joins the bookings observer to the activity that shows the booking takeover: once attached, each
 * start of the activity looks for an upcoming booking to offer as a takeover.
 */
class BookingTakeoverController(private val bookingsObserver: BookingsLifecycleObserver) {

    fun attach(activity: ComponentActivity) {
        activity.lifecycle.addObserver(bookingsObserver)
    }
}
