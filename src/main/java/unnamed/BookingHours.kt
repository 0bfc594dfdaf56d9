package unnamed

/**
 * The hours a booking can be made in; [Timed] is the case that lists them as time tables.
 */
abstract class BookingHours
