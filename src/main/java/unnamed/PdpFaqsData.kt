package unnamed

/**
 * onViewAllFaqsClick takes part in the generated equals and hashCode; the section's "view all" calls it.
 */
data class PdpFaqsData(
    val faqs: List<QuickQuestion>,
    val onViewAllFaqsClick: FaqsClickHandler
): CancellationPolicyItem2(FeedItemType.FAQS)
