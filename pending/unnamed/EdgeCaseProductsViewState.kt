package unnamed

/**
 * The lambda is part of equals, so two states with the same lists but different lambda instances
 * are not equal.
 */
data class EdgeCaseProductsViewState(
    val originalEdgeCaseProductList: List<EdgeCaseProductViewData>,
    val edgeCaseProductList: List<EdgeCaseProductViewData>,
    val onFilterText: (String) -> Unit
)
