package unnamed

/** Compose foundation's MutatePriority (Default, UserInput, PreventUserInput), as the scroll and drag states name it. */
typealias ContinuationOwner = androidx.compose.foundation.MutatePriority
