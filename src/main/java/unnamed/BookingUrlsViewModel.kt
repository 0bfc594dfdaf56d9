/*
 * View model holding booking URL, dispatcher and tracking dependencies, plus a one-time event
 * stream.
 */
package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel

class BookingUrlsViewModel(
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val dispatchersProvider: DispatchersProvider,
    val trackingUseCase: TrackingUseCase
) : BaseViewModel() {
    /**
     * Capacity 0 makes this a rendezvous channel: send suspends until a collector receives.
     */
    val eventChannel = Channel<Any?>(0)
    val eventFlow = eventChannel.receiveAsFlow()
}
