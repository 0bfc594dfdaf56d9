/*
 * Groups the product options with an optional pricing disclaimer.
 */
package unnamed

data class DetailedAvailability(
    val productOptions: ArrayList<ProductOption2>,
    val pricingDisclaimer: PricingDisclaimer?
)
