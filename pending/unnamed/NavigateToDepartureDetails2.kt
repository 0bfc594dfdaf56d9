package unnamed

/**
 * Two events with the same id are equal.
 */
data class NavigateToDepartureDetails(val id: String) : NavigationEvent()
