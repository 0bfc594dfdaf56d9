package unnamed

/**
 * The profile screen's one-shot events (ExceptionHandler.events, the profile view model of FeatureViewModelProvider
 * id 103). StateUpdateLambda3 sends Requested, and Cleared after it has cleared the flag in the UI state.
 */
sealed interface ProfileEvent {
    object Requested : ProfileEvent

    object Cleared : ProfileEvent
}
