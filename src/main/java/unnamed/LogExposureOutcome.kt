/*
 * Outcome of logging an exposure: a success flag and an optional failure message.
 */
package unnamed

data class LogExposureOutcome(val success: Boolean, val failureMessage: String?)
