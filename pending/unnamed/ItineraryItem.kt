package unnamed

/**
 * Common base of the itinerary's rows (start, stop, pass-by and end points); it holds no data itself.
 */
abstract class ItineraryItem
