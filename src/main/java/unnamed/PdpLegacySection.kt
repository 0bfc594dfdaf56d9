package unnamed

/**
 * One section of the product page feed (overview, features, itinerary, reviews, FAQs, content
 * cards ...), built in on-screen order by buildSections; feedItemType says which section it is.
 */
abstract class PdpLegacySection(val feedItemType: FeedItemType)

/** The section classes name the same base these ways. */
typealias PdpFeedItem = PdpLegacySection

typealias CancellationPolicyItem = PdpLegacySection

typealias CancellationPolicyItem2 = PdpLegacySection
