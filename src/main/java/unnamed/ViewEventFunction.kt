package unnamed

/**
 * LandingFragment's name for the bound references it observes its view model with: EventHandlerRef, whose kind 2
 * handles a login result and kind 3 a view event.
 */
typealias ViewEventFunction = EventHandlerRef
