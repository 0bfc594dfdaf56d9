/*
 * OVERVIEW_DESCRIPTION feed item: short and full text, highlights, and optional insider tips.
 */
package unnamed

public data class PdpOverviewDescription(
    val shortDescription: String,
    val fullDescription: String,
    val highlights: List<String>,
    val insiderTips: String?
) : CancellationPolicyItem2(feedItemType = FeedItemType.OVERVIEW_DESCRIPTION)
