package unnamed

/**
 * A one-off event the booking confirmation screen sends to its fragment (open the booking
 * details, open a things-to-do page, add to calendar...); the fragment acts on each kind.
 */
abstract class BookingViewEvent
