/*
 * Holds a points-of-interest entry as an optional pass-by and an optional stop, tagged by
 * __typename.
 */
package unnamed

data class PointsOfInterestAttributes(
    val __typename: String,
    val passBy: ProductPointsOfInterestPassBy?,
    val stop: ProductPointsOfInterestStop?,
) : AmendmentAttributes {
    override fun toString(): String {
        return "ProductPointsOfInterestAttributes(__typename=$__typename, onProductPointsOfInterestPassBy=$passBy, onProductPointsOfInterestStop=$stop)"
    }
}
