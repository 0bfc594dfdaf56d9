package booking

import androidx.lifecycle.ViewModel
import com.velvizo.android.booking.ui.BookingsSharedViewEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The bookings view model of the whole activity (OldBookingsFragment takes it by
 * activityViewModels()): screens beside the bookings tab hand it events for the tab.
 */
class BookingsSharedViewModel : ViewModel() {
    private val events = Channel<BookingsSharedViewEvent>(Channel.BUFFERED)

    /** The events for the bookings tab, each handled once. */
    val sharedViewEvents: Flow<BookingsSharedViewEvent> = events.receiveAsFlow()

    /** Asks the bookings tab to load its bookings again from the network. */
    fun refreshBookings() {
        events.trySend(BookingsSharedViewEvent.RefreshBookings)
    }
}
