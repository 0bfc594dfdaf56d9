package unnamed

/** The buttons whose taps TapEvent tracks (MmbConfirmChangeViewModel's confirm). */
enum class TapEventName {
    CONFIRM_AND_PAY;

    val analyticsName: String
        get() = name.lowercase()
}

/** A tap on [eventName] for a booking, with the booked product. */
data class TapEvent(
    val eventName: TapEventName,
    val productCode: String?,
    val bookingId: String?,
) : AnalyticsEvent2() {
    // chosen: not shown in the code (the label and keys of AnalyticsCtaTapEvent, the app's other cta tap event)
    override val label: String
        get() = "vi_cta_tap"

    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf(
            "cta_name" to eventName.analyticsName,
            "item_id" to productCode,
            "transaction_id" to bookingId,
        )
}
