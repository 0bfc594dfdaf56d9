package unnamed

object ReviewSummaryDefinitions {
    /**
     * ReviewSummary is registered with all three lists empty.
     */
    val REVIEW_SUMMARY = ObjectTypeInfo(
        "ReviewSummary",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
