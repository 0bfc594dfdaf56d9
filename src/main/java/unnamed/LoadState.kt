package unnamed

/**
 * The state of MmbCancellationViewModel's screen (its eventFlow): the loading state
 * (MmbCancellationDefaults.INITIAL_STATE), LoadedState9 with the cancellation data, or
 * MmbCancellationErrorState.
 */
abstract class LoadState
