package unnamed

/**
 * onViewAllFaqsClick is private but still takes part in the generated equals and hashCode.
 */
data class PdpFaqsData(
    val faqs: List<QuickQuestion>,
    private val onViewAllFaqsClick: FaqsClickHandler
): CancellationPolicyItem2(FeedItemType.FAQS)
