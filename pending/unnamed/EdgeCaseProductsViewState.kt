package unnamed

/**
 * The lambda is part of equals, so two states with the same lists but different lambda instances
 * are not equal.
 */
data class EdgeCaseProductsViewState(
    val originalEdgeCaseProductList: List<ProductListTile>,
    val edgeCaseProductList: List<ProductListTile>,
    val onFilterText: (String) -> Unit
)
