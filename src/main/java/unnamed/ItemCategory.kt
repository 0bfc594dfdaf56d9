package unnamed

/**
 * The kind of an analytics item (item_category). It is sent by its analyticsName.
 */
enum class ItemCategory {
    ARTICLE_SECTION,
    ATTRACTION,
    BOOKING,
    GEO,
    PRODUCT,
    REVIEW,
    TAG;

    val analyticsName: String
        get() = name.lowercase()
}

typealias AnalyticsItemCategory = ItemCategory
