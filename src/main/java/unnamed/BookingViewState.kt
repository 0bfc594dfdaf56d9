package unnamed

/**
 * The booking confirmation screen's view state: loading, an error (BookingErrorState) or the loaded
 * data (Loaded4). BookingConfirmationObserver switches on the subclasses.
 */
abstract class BookingViewState
