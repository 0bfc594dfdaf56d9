package unnamed

/** Analytics event that reports the product code as the item id. */
data class AvailabilityOptions(val productCode: String) :
    AnalyticsEvent() {
    override val label: String get() = "availability_options"

    /**
     * Only the product code is sent, under the key item_id.
     */
    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType) =
        mapOf("item_id" to productCode)
}
