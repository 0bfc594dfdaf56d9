package booking

import com.velvizo.android.booking.ui.BookingsViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bookings tab's job on every resume (OldBookingsFragment.onResume launches it in the view
 * model's scope): once a list or the empty view shows, the bookings are loaded again from the
 * network, so a booking made or changed meanwhile shows on return. The first load is the view's.
 */
class OnResumeJob(
    private val viewModel: BookingsViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.viewState.value !is BookingsViewState.Loading) {
            viewModel.loadBookings(refresh = true)
        }
    }
}
