/*
 * Implements a two-argument suspend callback whose behaviour is fixed by the constructor that
 * built it. Kind 0 logs a failed payment-details fetch and still emits booking details rebuilt
 * from the captured booking data. Kind 1 filters update events, applies the stored action and
 * passes events to the receiver's handler. It splits non-atomic events so the action runs on one
 * part in a launched coroutine.
 */
package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Suspend callback with two behaviours selected by [kind]:
 * 0 handles a failed payment-details fetch, 1 forwards update events to a receiver.
 */
class BookingPaymentCoroutine private constructor(
    private val kind: Int,
    private val viewModel: BookingDetailsViewModel?,
    private val booking: DetailedBooking?,
    private val creditInfo: BookedCreditInfo?,
    private val contactResponse: ContactCsResponse?,
    private val args: BookingDetailsArgs?,
    private val filter: ((Any?) -> Boolean)?,
    private val launchConfig: LaunchConfig?,
    private val action: Function2<Any?, Any?, Any?>?
) : suspend (Any?, Any?) -> Unit {

    /**
     * Sets kind 0 with a non-null viewModel and booking, which the !! in invoke relies on.
     */
    constructor(
        viewModel: BookingDetailsViewModel,
        booking: DetailedBooking,
        creditInfo: BookedCreditInfo?,
        contactResponse: ContactCsResponse?,
        args: BookingDetailsArgs?
    ) : this(0, viewModel, booking, creditInfo, contactResponse, args, null, null, null)

    /**
     * Sets kind 1 with a non-null launchConfig and action, which the later !! rely on.
     */
    constructor(
        filter: ((Any?) -> Boolean)?,
        launchConfig: LaunchConfig,
        action: Function2<Any?, Any?, Any?>
    ) : this(1, null, null, null, null, null, filter, launchConfig, action)

    override suspend fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val collector = first as ResultCollector
                val error = second as Throwable
                val viewModel = viewModel!!
                val booking = booking!!
                Logger.logError(
                    "Failed to fetch payment details for bookingRef: " + viewModel.bookingRef + ", productCode: " +
                        booking.productCode,
                    8,
                    "BookingDetailsViewModel",
                    error
                )
                // Emit booking details rebuilt after the failed fetch.
                val result = BookingDetailsViewModel.buildBookingDetails(
                    viewModel, booking, creditInfo, contactResponse, null, args
                )
                // The throwable is only logged, not rethrown, so the collector receives rebuilt
                // details, with null passed between the contact response and args.
                collector.emit(result)
            }
            else -> {
                val receiver = first as EventReceiver
                val event = second as UpdateEvent
                val filter = filter
                // A null filter passes every event, while a rejected payload returns before the
                // action or receiver sees anything.
                if (filter != null && !filter(event.payload())) {
                    return
                }
                if (!EventChecks.isAtomic(event)) {
                    // Run the action on the first part in the background and deliver the second part right away.
                    val parts = Utils.splitParts(event.segments(), event)
                    val firstPart = parts.component1() as EventPart
                    val secondPart = parts.component2() as EventPart
                    val secondEvent = EventBuilders.rebuild(event.payload(), PartSelector(secondPart, 1)).event
                    val firstEvent = EventBuilders.rebuild(event.payload(), PartSelector(firstPart, 1)).event
                    val scope = launchConfig!!.scope
                    // Reuses the caller's ContextOverride element if present; otherwise the empty
                    // context adds nothing.
                    val context = coroutineContext[ContextOverride.KEY] ?: EmptyCoroutineContext
                    // launch does not wait, so the action on the first part may still be running
                    // when the receiver handles the second part.
                    Coroutines.launch(scope, context, null, EventHandlerTask(action!!, firstEvent, null, 1), 2)
                    receiver.handler.handle(secondEvent)
                    return
                }
                val context = coroutineContext[ContextOverride.KEY] ?: EmptyCoroutineContext
                // withContext suspends until the action finishes, so an atomic event reaches the
                // handler only after the action on it is done.
                Coroutines.withContext(context, EventHandlerTask(action!!, event, null, 0))
                receiver.handler.handle(event)
            }
        }
    }
}
