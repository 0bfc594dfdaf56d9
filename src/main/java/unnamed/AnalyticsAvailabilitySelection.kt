/*
 * Analytics event for an availability selection on a product, turned into a flat parameter map.
 */
package unnamed

data class AnalyticsAvailabilitySelection(
    val product: Product15,
    val capacity: Int? = null,
    val bookingCutoffTime: String? = null,
    val selectionType: TravellerSelectionMode,
    val daysToSelectedDate: Int,
    val optionType: List<DateOption>? = null,
    val filterType: List<FilterType>,
) : AnalyticsEvent2() {
    override val label: String = "vi_availability_selection"

    /**
     * Starts from the product's analytics map, geo-tagged with countryIsoCode, then adds the
     * selection fields. Map plus keeps right-hand values, so these fields win any key clash. Nulls
     * such as a missing capacity stay as null entries.
     */
    override fun emptyMapFor(countryIsoCode: String?, analyticsContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return product.withCustomerGeo(
            countryIsoCode,
        ).toAnalyticsMap(null) + mapOf(
            "capacity" to capacity,
            "booking_cutoff_time" to bookingCutoffTime,
            "selection_type" to selectionType.analyticsName,
            "days_to_selected_date" to daysToSelectedDate,
            "option_type" to optionType?.map(DateOption::getAnalyticsName),
            "filter_type" to filterType.map(FilterType::getAnalyticsName),
        )
    }
}
