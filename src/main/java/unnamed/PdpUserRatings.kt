package unnamed

/**
 * The product page's booking-ahead note (buildSections' first section): travellers book this product
 * [daysInAdvance] days ahead on average; buildSections adds it only from 5 days on.
 */
data class PdpUserRatings(val daysInAdvance: Int) : PdpLegacySection(FeedItemType.USER_RATINGS)
