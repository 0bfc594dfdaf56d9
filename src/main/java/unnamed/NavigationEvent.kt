package unnamed

/**
 * A navigation request that a screen's view model sends to its fragment (open a web view, the
 * departure details, directions, a PDF, the itinerary ...); the screen's event handler performs it.
 */
abstract class NavigationEvent
