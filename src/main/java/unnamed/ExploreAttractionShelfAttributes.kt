package unnamed

/** The ExploreAttractionShelfAttributes fragment: the shelf's title and its attractions. */
data class ExploreAttractionShelfAttributes(
    val title: String?,
    val attractions: List<Attraction?>,
) : AmendmentAttributes {
    /** An attraction selected with `{ __typename ...AttractionAttributes }`. */
    data class Attraction(val __typename: String, val attractionAttributes: AttractionAttributes)
}
