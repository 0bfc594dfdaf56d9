package unnamed

/**
 * Holds the product ids to request; the list is kept as passed, including its order.
 */
internal data class ProductsRequest constructor(
    /**
     * List of product ids
     */
    val ids: List<String>
)
