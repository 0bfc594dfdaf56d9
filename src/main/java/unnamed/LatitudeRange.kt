package unnamed

/**
 * The latitudes that map bounds span, from [south] to [north]. Two ranges are equal when both
 * edges are.
 */
data class LatitudeRange(val north: Double, val south: Double)
