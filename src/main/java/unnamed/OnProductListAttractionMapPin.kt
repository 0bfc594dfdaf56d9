/*
 * Map pin data: a type name, an optional attraction and its coordinates.
 */
package unnamed

data class OnProductListAttractionMapPin(
    val __typename: String,
    val attraction: Attraction4?,
    val coordinateAttributes: CoordinateAttributes,
)
