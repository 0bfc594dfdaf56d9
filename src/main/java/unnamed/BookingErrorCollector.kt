package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the has-upcoming-bookings flag after a booking load failed and publishes the error
 * state: the network reading taken in handleError and the collected flag.
 */
class BookingErrorCollector(
    private val viewModel: BookingDetailsViewModel,
    private val throwable: Throwable,
    private val removeOnFailure: Boolean,
    private val isNetworkError: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.mutableState.emit(BookingErrorState(isNetworkError, value as Boolean))
    }
}
