/*
 * Holds filtered product results with exact and rounded total counts; products, filters and debug
 * info may each be null.
 */
package unnamed

data class FilterSortProducts2(
    val totalNumberOfFilteredProducts: Int,
    val roundedTotalNumberOfFilteredProducts: String,
    val products: List<SearchProductSummary2>?,
    val filters: FiltersData?,
    val debugInfo: DebugInfo2?
) {
    /**
     * The printed name is FilterSortProducts, without the 2.
     */
    override fun toString(): String =
        "FilterSortProducts(totalNumberOfFilteredProducts=" + totalNumberOfFilteredProducts +
            ", roundedTotalNumberOfFilteredProducts=" + roundedTotalNumberOfFilteredProducts +
            ", products=" + products + ", filters=" + filters + ", debugInfo=" + debugInfo + ")"
}
