package unnamed

/**
 * __typename names the concrete type. Each of the three attribute variants may be null.
 */
data class ProductListFilterAttributes(
    val __typename: String,
    val key: FilterKey,
    val name: String,
    val type: FilterType2,
    val productLinkFilterAttributes: ProductLinkFilterAttributes?,
    val productListOptionFilterAttributes: ListOptionFilter?,
    val productListRangeFilterAttributes: RangeFilterAttributes?,
) : AmendmentAttributes
