/*
 * Wraps one ErrorType2; data class equality compares errorType.
 */
package unnamed

data class OnAmendBookingTravellersError(val errorType: ErrorType2)
