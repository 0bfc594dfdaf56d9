/*
 * Carries the details of a completed booking as an analytics event named vi_purchase, and flattens
 * them into a flat parameter map keyed by reporting names.
 */
package unnamed

data class AnalyticsBookingComplete(
    val itineraryId: String,
    val itineraryItemId: Int,
    val product: Product15,
    val totalPrice: Double,
    val cartId: String?,
    val isRnpl: Boolean?,
    val isLoggedIn: Boolean,
    val cancellationPolicy: String?,
) : AnalyticsEvent2() {

    override val label: String
        get() = "vi_purchase"

    /**
     * Ignores all three arguments; every key is always present, so nullable fields such as cartId,
     * isRnpl and cancellationPolicy map to null rather than being left out.
     */
    override fun emptyMapFor(
        eventName: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "transaction_id" to itineraryId,
        "item_id" to product.id,
        "cart_id" to cartId,
        "itinerary_item_id" to itineraryItemId,
        "is_rnpl" to isRnpl,
        "is_logged_in" to isLoggedIn,
        "cancellation_policy" to cancellationPolicy,
        "currency" to product.currency,
        "value" to totalPrice,
        "item_name" to product.title,
        "number_of_passengers" to product.passengerCount,
        "location" to product.geoName,
        "destination" to product.country,
        "start_date" to product.tourStartDate,
    )
}
