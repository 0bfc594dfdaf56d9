/*
 * Holds one cart line for analytics: the item, its price and availability, its date and place, and
 * the passenger mix. toMap turns these fields into the event parameters, and toString prints them
 * for logs.
 */
package unnamed

data class CartItem3(
    val location: String?,
    val itemId: String,
    val itemName: String,
    val price: Double?,
    val currency: String?,
    val destination: String?,
    val startDate: String?,
    val numberOfPassengers: Int,
    val infantCount: Int?,
    val childCount: Int?,
    val youthCount: Int?,
    val adultCount: Int?,
    val seniorCount: Int?,
    val isAvailable: Boolean,
    val isRnpl: Boolean,
    val cancellationPolicy: String?,
    val customerGeo: String?
) : AnalyticsItem() {

    /**
     * Every key is always present, and null fields stay as null values rather than being dropped.
     * customerGeo is sent under "origin", and the per-age counts go under pax_mix_* keys. For
     * example, an adultCount of 2 with a null childCount gives pax_mix_adult=2 and
     * pax_mix_child=null.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "item_id" to itemId,
            "item_name" to itemName,
            "location" to location,
            "currency" to currency,
            "price" to price,
            "start_date" to startDate,
            "destination" to destination,
            "is_available" to isAvailable,
            "is_rnpl" to isRnpl,
            "cancellation_policy" to cancellationPolicy,
            "number_of_passengers" to numberOfPassengers,
            "origin" to customerGeo,
            "pax_mix_infant" to infantCount,
            "pax_mix_child" to childCount,
            "pax_mix_youth" to youthCount,
            "pax_mix_adult" to adultCount,
            "pax_mix_senior" to seniorCount
        )
    }

    /**
     * The text is labelled CartItem, and fields appear in declaration order, so a log line with
     * price=null means no price was set.
     */
    override fun toString(): String {
        return "CartItem(location=$location, itemId=$itemId, itemName=$itemName, price=$price, currency=$currency, " +
            "destination=$destination, startDate=$startDate, numberOfPassengers=$numberOfPassengers, " +
            "infantCount=$infantCount, childCount=$childCount, youthCount=$youthCount, adultCount=$adultCount, " +
            "seniorCount=$seniorCount, isAvailable=$isAvailable, isRnpl=$isRnpl, " +
            "cancellationPolicy=$cancellationPolicy, customerGeo=$customerGeo)"
    }
}
