package unnamed

/**
 * Sort property and direction, each wrapped as an ArgumentValue.
 */
data class ProductListSortOrderInput(
    val property: ArgumentValue<String>,
    val direction: ArgumentValue<String>,
)
