/*
 * Pairs a __typename string with the coordinate's attributes.
 */
package unnamed

data class GeoCoordinate(
    val __typename: String,
    val geoCoordinateAttributes: GeoCoordinateAttributes,
)
