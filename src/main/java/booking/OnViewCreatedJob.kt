package booking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bookings tab's job when its view is created (OldBookingsFragment.onViewCreated launches it in
 * the view model's scope): loads the bookings, a cached list first.
 */
class OnViewCreatedJob(
    private val viewModel: BookingsViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBookings(refresh = false)
    }
}
