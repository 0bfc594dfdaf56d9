package unnamed

/**
 * The CoordinateAttributes fragment on a product list map pin: the pin's latitude and longitude
 * (as GeoCoordinateAttributes holds a point's).
 */
data class CoordinateAttributes(
    val latitude: Double,
    val longitude: Double,
)
