/*
 * A feed item of type CONTENT_CARD_TOP holding a list of ContentCard2 cards.
 */
package unnamed

internal data class PdpBrazeDataTop(
    val brazeData: ArrayList<ContentCard2>,
) : CancellationPolicyItem2(
    feedItemType= FeedItemType.CONTENT_CARD_TOP,
)
