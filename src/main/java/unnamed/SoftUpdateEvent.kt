package unnamed

/**
 * What the soft-update screen's view model (OnboardingViewModel2) emits for the fragment to handle:
 * UpdateNowEvent or DismissUpdatePrompt (EventHandlerLambda kind 14 handles both).
 */
abstract class SoftUpdateEvent
