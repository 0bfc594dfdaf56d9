/*
 * Runs one of two departure details actions, chosen by kind. For a conversation, the native
 * conversation flag decides the path. When the flag is on, a navigation event carries the booking
 * id. When it is off, the booking URLs are fetched and collected, and errors are routed to
 * DepartureDetailsErrorHandler.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.InfoDialogData
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

internal class NativeConversationCoroutine(
    private val owner: BookingDepartureDetailsViewModel,
    private val kind: Int,
) {
    // Kind 0 opens the booking conversation, any other kind shows the start time info dialog.
    public suspend fun run() {
        when (kind) {
            0 -> {
                val bookingId = owner.bookingId
                val flagValue = hasKey(FeatureFlag.NativeConversation, owner.assignmentsUseCase)
                if (flagValue) {
                    owner.mutableNavigation.emit(NativeConversationEvent(bookingId))
                } else {
                    val bookingUrls = owner.bookingUrlsUseCase.fetch(bookingId)
                    CatchingFlow(
                        bookingUrls.flowOn(Dispatchers.IO),
                        DepartureDetailsErrorHandler(owner, null, 0),
                    ).collect(DepartureDetailsCollector(owner, 1))
                }
            }
            else -> owner.mutableEvents.emit(InfoDialogData(true, R.string.velvizo_native_bookings_departure_details_start_time_title, R.string.velvizo_native_bookings_departure_details_start_time_disclaimer))
        }
    }
}
