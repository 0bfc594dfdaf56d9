package unnamed

/**
 * The booking cancellation screen's state; the loaded state holds the cancellation summary.
 */
abstract class CancellationViewState
