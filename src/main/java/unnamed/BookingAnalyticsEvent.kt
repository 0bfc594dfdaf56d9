/*
 * Holds one booking item for analytics and turns it into a parameter map keyed by analytics field
 * names. withCustomerGeo returns a new instance that differs only in customerGeo and leaves this
 * one unchanged. Equality compares itemListName by reference and the other three fields by value.
 * hashCode combines the same four fields.
 */
package unnamed

class BookingAnalyticsEvent(
    val id: String,
    val itemListName: AnalyticsListName?,
    val customerGeo: String?,
    val index: Int?,
) : AnalyticsItem() {

    fun withCustomerGeo(customerGeo: String?) =
        BookingAnalyticsEvent(
            id = id,
            itemListName = itemListName,
            customerGeo = customerGeo,
            index = index,
        )

    /**
     * Null fields stay in the map as null values rather than being left out, and item_category is
     * always the booking category's analytics name.
     */
    fun toAnalyticsParams(): Map<String, Any?> =
        mapOf(
            "item_category" to ItemCategory.BOOKING.analyticsName,
            "item_id" to id,
            "origin" to customerGeo,
            "item_list_name" to itemListName?.analyticsName,
            "index" to index,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingAnalyticsEvent) return false

        if (id != other.id) return false
        if (itemListName !== other.itemListName) return false
        if (customerGeo != other.customerGeo) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (itemListName?.hashCode() ?: 0)
        result = 31 * result + (customerGeo?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Booking(id=$id, itemListName=$itemListName, customerGeo=$customerGeo, index=$index)"
    }
}
