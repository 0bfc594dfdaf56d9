package unnamed

/**
 * Common base of the destinations a booking screen navigates to (booking details, the phone app).
 */
abstract class Destination6
