package unnamed

/**
 * The itinerary screen's state; the loaded state holds the itinerary's rows.
 */
abstract class ItineraryState
