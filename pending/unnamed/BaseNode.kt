package unnamed

/**
 * Common base of the itinerary's node markers (an enumerated node carries its number).
 */
abstract class BaseNode
