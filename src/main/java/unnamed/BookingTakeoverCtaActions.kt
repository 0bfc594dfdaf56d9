package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The booking takeover's CTA helpers.

/** The cta tap event's CTA for a takeover CTA: the booking screens' one mapping (BookingComposables). */
fun mapToTicketAction(cta: BookingCtaType): AnalyticsCta = BookingComposables.mapToTicketAction(cta)

/**
 * CTA types not listed have no analytics action and map to null.
 */
fun BookingCtaType.toBookingAction(): AnalyticsContext? = when (this) {
    BookingCtaType.VIEW_REVIEW -> AnalyticsContext.VIEW_REVIEW
    BookingCtaType.EDIT_BOOKING -> AnalyticsContext.CTA
    BookingCtaType.GET_DIRECTIONS -> AnalyticsContext.DIRECTIONS
    BookingCtaType.EMAIL_TICKET -> AnalyticsContext.REDEEM_TICKETS
    else -> null
}

/**
 * BookingTakeoverViewModel.onCta's launched block (kind 2), run for every CTA: it sends the screen
 * event the takeover's event handler (BookingTakeoverHandler) acts on, or opens the messaging
 * conversation through the view model's use case. Which CTA sends which event is not shown
 * (chosen: not shown in the code): view booking opens the booking, the ticket CTAs open the
 * booking's tickets, support opens the help centre; the CTAs with no matching event send none.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendWorker(
    cta: BookingCtaType,
    viewModel: BookingTakeoverViewModel,
    components: List<*>,
    productCode: String?,
    context: Context,
    completion: Continuation<*>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    val bookingId = viewModel.bookingTakeover?.booking?.id
    when (cta) {
        BookingCtaType.VIEW_BOOKING -> if (bookingId != null) viewModel._events.emit(ViewBooking(bookingId))
        BookingCtaType.GET_TICKETS -> if (bookingId != null) viewModel._events.emit(NavigateToBookingTickets(bookingId))
        BookingCtaType.CONTACT_SUPPORT -> viewModel._events.emit(OpenHelpCenter)
        BookingCtaType.CONTACT_CS_VIA_SALESFORCE -> viewModel.openSalesforceConversationUseCase(context)
        else -> {}
    }
}
