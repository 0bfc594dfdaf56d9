package unnamed

/**
 * A logistics point's { latitude longitude } (CoordinatesAdapter3 reads both as required), the
 * same point GeoCoordinateAttributes holds.
 */
typealias LocationCoordinate3 = GeoCoordinateAttributes
