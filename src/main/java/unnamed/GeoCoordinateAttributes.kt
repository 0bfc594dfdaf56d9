package unnamed

/** The GeoCoordinateAttributes fragment: a point's latitude and longitude. */
data class GeoCoordinateAttributes(
    val latitude: Double,
    val longitude: Double,
) : AmendmentAttributes

/** The start point's adapter names the geo coordinate holder this way. */
typealias GeoCoordinate2 = GeoCoordinate
