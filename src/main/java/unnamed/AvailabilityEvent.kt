package unnamed

/**
 * A one-off event the availability screen's view model sends to its screen (go back, open the
 * full-screen traveller selector, start the fast checkout ...); the screen acts on each kind.
 */
abstract class AvailabilityEvent : AvailabilityViewEvent
