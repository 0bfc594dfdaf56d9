package unnamed

/** Analytics event that reports the product code as the item id. */
data class AvailabilityOptions(val productCode: String) :
    AnalyticsEvent("availability_options", 5) {
    /**
     * Only the product code is sent, under the key item_id.
     */
    override fun toMap() = mapOf("item_id" to productCode)
}
