package unnamed

/**
 * The base of an itinerary's stop entries (ProductPointsOfInterestStop).
 */
abstract class ProductStop
