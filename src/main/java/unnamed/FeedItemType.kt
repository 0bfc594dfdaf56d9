package unnamed

/** Which section of the product page feed a PdpLegacySection is. */
enum class FeedItemType {
    CONTENT_CARD_TOP,
    USER_RATINGS,
    OVERVIEW_DESCRIPTION,
    FEATURES,
    FEATURED_REVIEWS,
    ASK_VELVIZO,
    WHATS_INCLUDED,
    ITINERARY,
    REDEMPTION_POINT_INFO,
    PHOTOS,
    REVIEWS,
    CANCELLATION,
    FAQS,
    CONTACT_CS,
    CONTENT_CARD_BOTTOM;

    // Sent as the section name of the section-visible event; the string form follows AnalyticsCta's
    // analyticsName convention (no code shows these values).
    val analyticsName: String
        get() = name.lowercase()
}

/** The cancellation section names the same enum so. */
typealias PdpSectionType = FeedItemType

/** The product page's section-visible tracking names the same enum so. */
typealias SectionName = FeedItemType
