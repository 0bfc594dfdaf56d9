/*
 * Amendment attributes for a named product-link filter with an optional destination.
 */
package unnamed

data class ProductLinkFilterAttributes(
    val destination: Destination7?,
    val key: FilterKey,
    val name: String,
    val values: List<ProductLinkFilterValue>
) : AmendmentAttributes
