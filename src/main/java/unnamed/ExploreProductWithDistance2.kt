/*
 * Pairs an ExploreProduct with its Distance; toString labels it
 * ExploreProductWithDistanceAttributes.
 */
package unnamed

data class ExploreProductWithDistance2(val product: ExploreProduct, val distance: Distance) :
    AmendmentAttributes {
    override fun toString(): String =
        "ExploreProductWithDistanceAttributes(product=" + product + ", distance=" + distance + ")"
}
