/*
 * Holds loaded pages, an optional anchor position, the config and the count of leading
 * placeholders. Two states are equal only when all four fields match.
 */
package unnamed

class PagingState(
    val pages: List<*>,
    val anchorPosition: Int?,
    val config: BorderSpec,
    val leadingPlaceholderCount: Int
) {

    public override operator fun equals(other: Any?): Boolean {
        return if (other is PagingState) {
            pages == other.pages && anchorPosition == other.anchorPosition && config == other.config && leadingPlaceholderCount == other.leadingPlaceholderCount
        } else {
            false
        }
    }

    /**
     * The hash is a plain sum: pages hash 10, null anchor 0, config hash 5 and count 3 give 18.
     * Because it is unweighted, different field values with the same total produce the same hash.
     */
    public override fun hashCode(): Int {
        val hashCode = pages.hashCode()
        val num2 = anchorPosition
        val hashCode2 = hashCode + (if (num2 != null) {
            num2.hashCode()
        } else {
            0
        })
        val hashCode3 = config.hashCode()
        val hashCode4 = leadingPlaceholderCount.hashCode() + (hashCode3 + hashCode2)
        return hashCode4
    }

    public override fun toString(): String {
        return "PagingState(pages=" + pages + ", anchorPosition=" + anchorPosition + ", config=" + config + ", leadingPlaceholderCount=" + leadingPlaceholderCount + ')'
    }
}
