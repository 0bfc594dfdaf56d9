package unnamed

/**
 * Common base of the map screen's events that open a maps app (Waze, Google Maps).
 */
abstract class MapEvent
