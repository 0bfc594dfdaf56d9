package unnamed

/**
 * The PDP pricing's from-price with extra charges: its type name, the in-destination fees texts and
 * the ProductPriceWithExtraChargesAttributes fragment's fields.
 */
data class FromPriceWithExtraCharges3(
    val typename: String,
    val inDestinationFeesText: List<String>,
    val productPriceWithExtraChargesAttributes: ProductPriceWithExtraChargesAttributes,
)
