package unnamed

object MmbCancellationDefaults {
    /** Before the cancellation data is read. */
    val INITIAL_STATE: LoadState = MmbCancellationLoadingState
}

/** The cancellation screen while its data is not read yet. */
object MmbCancellationLoadingState : LoadState() {
    override fun toString(): String = "Loading"
}

/**
 * The cancellation screen's error: [isOnline] is the network reading when it failed; a retriable
 * error lets the user try again (ErrorHandlingLambda2's cancellation error sets it retriable).
 */
data class MmbCancellationErrorState(val isOnline: Boolean, val isRetriable: Boolean) : LoadState()

/**
 * The keep-booking event (ActionLambda4 kind 0 sends it): the screen closes, the booking stays, as
 * the cancellation screen's navigation (NavigateLambda kind 4) handles BookingEventDismiss.
 */
typealias MmbCancellationEvent = BookingEventDismiss
