package unnamed

/** The ExploreBannerAttributes fragment: the banner's shelf id, title, HTML content and call to action. */
data class ExploreBannerAttributes(
    val bannerId: ShelfType,
    val title: String?,
    val content: Any?,
    val cta: String?,
) : AmendmentAttributes
