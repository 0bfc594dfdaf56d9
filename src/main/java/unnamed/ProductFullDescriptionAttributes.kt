package unnamed

/**
 * Attributes carrying the full description of a product.
 *
 * @param highlights: The [Highlights] of the product.
 * @param longDescription: The long description of the product.
 * @param insiderTips: The insider tips for the product.
 */
data class ProductFullDescriptionAttributes(
    val highlights: Highlights?,
    val longDescription: LongDescription,
    val insiderTips: String?,
) : AmendmentAttributes
