package unnamed

/** An action the booking screen hands to its host (share, back, launch an intent, error, completed). */
abstract class BookingAction3
