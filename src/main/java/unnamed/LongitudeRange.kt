package unnamed

/**
 * The longitudes that map bounds span, eastward from [west] to [east]; across the ±180 line west
 * is greater than east. Two ranges are equal when both edges are.
 */
data class LongitudeRange(val east: Double, val west: Double)
