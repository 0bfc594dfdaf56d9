package unnamed

/**
 * The cancellation screen while its quote is still being fetched.
 */
object LoadingViewState : CancellationViewState()
