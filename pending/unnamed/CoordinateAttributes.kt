package unnamed

/**
 * The CoordinateAttributes fragment on a product list map pin selects { latitude longitude }, the
 * same point GeoCoordinateAttributes holds.
 */
typealias CoordinateAttributes = GeoCoordinateAttributes
