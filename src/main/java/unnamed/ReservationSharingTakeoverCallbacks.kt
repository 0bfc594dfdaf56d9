/*
 * Wraps the close action in a data class; equality compares the lambda's own equals.
 */
package unnamed

data class ReservationSharingTakeoverCallbacks(
    val onClose: () -> Unit,
)
