/*
 * Holds a shelf's __typename and id with one nullable field for each shelf variant, and serves as
 * AmendmentAttributes.
 */
package unnamed

data class ExploreShelfAttributes(
    val __typename: String,

    val id: ShelfType,

    val onExploreAttractionShelf: OnExploreAttractionShelf?,

    val onExploreBanner: OnExploreBanner2?,

    val onExploreDestinationShelf: OnExploreDestinationShelf?,

    val onExploreCrmContentCardShelf: OnExploreCrmContentCardShelf?,

    val onExploreProductsForTagShelf: OnExploreProductsForTagShelf?,

    val onExploreProductShelf: OnExploreProductShelf?,

    val onExploreTagShelf: OnExploreTagShelf?,

    val onExploreProductWithDistanceShelf: OnExploreProductWithDistanceShelf?,

    val onExploreDisclaimerShelf: OnExploreDisclaimerShelf?,
) : AmendmentAttributes {

    /**
     * This hand-written toString replaces the generated one and lists every property in
     * declaration order. A property added to the constructor must be added here too, or it will
     * not appear. equals, hashCode and copy stay generated.
     */
    override
    fun toString(): String {
        return  "ExploreShelfAttributes(" +
                "__typename=" + __typename + ", " +
                "id=" + id + ", " +
                "onExploreAttractionShelf=" + onExploreAttractionShelf + ", " +
                "onExploreBanner=" + onExploreBanner + ", " +
                "onExploreDestinationShelf=" + onExploreDestinationShelf + ", " +
                "onExploreCrmContentCardShelf=" + onExploreCrmContentCardShelf + ", " +
                "onExploreProductsForTagShelf=" + onExploreProductsForTagShelf + ", " +
                "onExploreProductShelf=" + onExploreProductShelf + ", " +
                "onExploreTagShelf=" + onExploreTagShelf + ", " +
                "onExploreProductWithDistanceShelf=" + onExploreProductWithDistanceShelf + ", " +
                "onExploreDisclaimerShelf=" + onExploreDisclaimerShelf +
                ")"
    }
}
