package unnamed

/** Which section of the product page feed a PdpLegacySection is. */
enum class FeedItemType {
    CONTENT_CARD_TOP,
    OVERVIEW_DESCRIPTION,
    FEATURES,
    FEATURED_REVIEWS,
    WHATS_INCLUDED,
    ITINERARY,
    REDEMPTION_POINT_INFO,
    REVIEWS,
    CANCELLATION,
    FAQS,
    CONTACT_CS,
    CONTENT_CARD_BOTTOM,
}

/** The cancellation section names the same enum so. */
typealias PdpSectionType = FeedItemType
