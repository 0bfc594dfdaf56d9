/*
 * Review summary paired with a site review count.
 */
package unnamed

data class ProductReviewData(
    val reviewSummary: ReviewSummary,
    val siteReviewCount: CountData,
) {
    /**
     * Hashes only the count field of siteReviewCount, not the whole CountData.
     */
    override fun hashCode(): Int = reviewSummary.hashCode() * 31 + siteReviewCount.count.hashCode()

    override fun toString(): String =
        "Product(reviewSummary=$reviewSummary, siteReviewCount=$siteReviewCount)"
}
