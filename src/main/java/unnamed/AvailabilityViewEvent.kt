package unnamed

/**
 * One-off event of the availability screen, sent through its view model's event flow and handled
 * by AvailabilityViewEventHandler (TravellerSelectionScreen collects them).
 */
interface AvailabilityViewEvent
