package unnamed

/**
 * A one-off event of the booking details screen (ComposeBookingDetailsViewModel.eventChannel),
 * handled by ViewEventHandler2: e.g. OpenWebView opens the cancellation page in the web view.
 */
abstract class BookingEvent
