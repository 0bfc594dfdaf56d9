/*
 * Describes a booking change as an analytics event labelled vi_booking_change. emptyMapFor ignores
 * all three of its arguments and maps every field to a snake_case key, with the change type
 * reported through its analyticsName.
 */
package unnamed

data class AnalyticsBookingChange(
    val transactionId: String,
    val changeType: AnalyticsChangeType,
    val revenueValue: Double? = null,
    val refundValue: Double? = null,
    val travellersAdded: Int? = null,
    val travellersRemoved: Int? = null,
    val currency: String? = null,
    val dateChanged: Boolean? = null,
    val timeChanged: Boolean? = null,
    val optionChanged: Boolean? = null,
    val isTimedOption: Boolean? = null,
    val otherTimesAvailable: Boolean? = null,
    val otherOptionsAvailable: Boolean? = null,
) : AnalyticsEvent() {
    /**
     * Optional fields that are null stay in the map as null values, so every one of the thirteen
     * keys is always present.
     */
    override fun emptyMapFor(
        fieldName: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "transaction_id" to transactionId,
        "change_type" to changeType.analyticsName,
        "revenue_value" to revenueValue,
        "refund_value" to refundValue,
        "travellers_added" to travellersAdded,
        "travellers_removed" to travellersRemoved,
        "currency" to currency,
        "date_changed" to dateChanged,
        "time_changed" to timeChanged,
        "option_changed" to optionChanged,
        "is_timed_option" to isTimedOption,
        "other_times_available" to otherTimesAvailable,
        "other_options_available" to otherOptionsAvailable
    )

    override val label: String get() = "vi_booking_change"
}
