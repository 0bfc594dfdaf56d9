/*
 * Explore result record holding its __typename and five nullable attribute fragments.
 */
package unnamed

data class ExploreResult(
    val __typename: String,
    val onDestinationTag: DestinationTagEvent?,
    val exploreProductAttributes: ExploreProductAttributes?,
    val destinationAttributes: DestinationAttributes?,
    val attractionAttributes: AttractionAttributes?,
    val geoLocationAttributes: GeoLocationSource?
) {
    /**
     * toString labels the record Result and lists every field in declaration order.
     */
    override fun toString(): String =
        "Result(__typename=${__typename}, onDestinationTag=$onDestinationTag, " +
            "exploreProductAttributes=$exploreProductAttributes, destinationAttributes=$destinationAttributes, " +
            "attractionAttributes=$attractionAttributes, geoLocationAttributes=$geoLocationAttributes)"
}
