package unnamed

/**
 * The cancellation reason screen's state. Loaded2 (printed as Loaded: the view data and whether the
 * device is online) is the state FormStateUpdater updates.
 */
sealed class CancellationReasonUiState
