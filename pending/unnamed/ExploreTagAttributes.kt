package unnamed

/** The ExploreTagAttributes fragment on Tag: its id, localised name and images of the asked-for types. */
data class ExploreTagAttributes(
    val id: String,
    val localisedName: String?,
    val images: List<Image?>?,
) : AmendmentAttributes {
    /** One image of the tag; type is the raw TagImageType. */
    data class Image(val type: String?, val width: Int?, val height: Int?, val url: String?)
}
