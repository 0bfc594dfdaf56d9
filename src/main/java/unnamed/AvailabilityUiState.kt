package unnamed

/**
 * The availability screen's state under the name the availability fetch's loading step
 * (MarkTimeSuspendLambda) and the fragment's callbacks read it by: the view model's AvailabilityViewState.
 */
typealias AvailabilityUiState = AvailabilityViewState
