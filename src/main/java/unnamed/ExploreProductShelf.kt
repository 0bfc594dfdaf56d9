/*
 * Holds an explore shelf's optional title, its products and an optional show-more entry, and
 * compares and hashes all three.
 */
package unnamed

class ExploreProductShelf(
    val title: String?,
    products: ArrayList<ExploreProductItem>,
    val showMore: ShowMore?,
) {
    /**
     * The caller's ArrayList is kept as is, not copied, so later changes to it show up here.
     */
    val products: List<ExploreProductItem> = products

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreProductShelf) return false

        if (title != other.title) return false
        if (products != other.products) return false
        if (showMore != other.showMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + products.hashCode()
        result = 31 * result + (showMore?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text is labelled OnExploreProductShelf.
        return "OnExploreProductShelf(title=$title, products=$products, showMore=$showMore)"
    }
}
