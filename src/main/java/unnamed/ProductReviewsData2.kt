/*
 * Groups a product with its optional reviews and merchandising metrics; toString labels the output
 * Data.
 */
package unnamed

data class ProductReviewsData2(
    val product: ProductData2,
    val reviews: List<Any?>?,
    val merchandisingMetrics: MerchandisingMetricsData?
) : AmendBookingOptionsDataContract {
    override fun toString(): String =
        "Data(product=$product, reviews=$reviews, merchandisingMetrics=$merchandisingMetrics)"
}
