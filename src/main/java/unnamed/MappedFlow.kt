package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingResponse
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' `map` as the loaders construct it: each value of [upstream] goes on mapped,
 * [kind] naming the mapping. Kind 20 is the booking-details load (SharedComponent.getBookingDetails,
 * which the booking screens read through BookingDataUseCase.getBooking): each caching result of the
 * booking becomes the booking that its response holds, and a failure its throwable.
 */
class MappedFlow(private val upstream: Flow<*>, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        // Kind 0 is the external-events delegate's push data (ExternalEventsCollector): a push becomes
        // the entities it carries; none before the first push.
        0 -> (value as PushNotificationData?)?.entities ?: emptyList<Any?>()
        20 -> when (value) {
            is CachingResult.Success<*> -> when (val response = value.getData()) {
                is DetailedBookingResponse -> response.booking
                is BookingResponse -> response.booking
                else -> response
            }
            is CachingResult.Failure -> value.getThrowable()
            else -> value
        }
        // Kind 1 is the chat feed's entries (ChatFeedViewModel.entriesFlow): the conversation's entries
        // in the order they were sent. chosen: not shown in the code (ordered by timestamp)
        1 -> (value as List<ConversationEntry>).sortedBy { it.timestamp }
        // Kind 21 is the nearby search (NearbySearchLambda selector 1): each caching result becomes its nearby
        // response; a failure is thrown, for the collector's catch.
        21 -> when (value) {
            is CachingResult.Success<*> -> value.getData()
            is CachingResult.Failure -> throw value.getThrowable()
            else -> value
        }
        // Kind 29 is the request steps' results (the reservation sharing summary, ReservationSharingUseCaseLambda,
        // and the cart's add-items request): each result becomes its value; a failure is thrown.
        29 -> (value as CachingResult<*>).unwrap()
        // The other loaders' mappings (bookings lists, conversations, ...) are not written yet.
        else -> error("MappedFlow kind $kind: its mapping is not written")
    }
}
