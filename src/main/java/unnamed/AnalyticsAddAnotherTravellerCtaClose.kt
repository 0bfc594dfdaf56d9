/*
 * Analytics event with a fixed label whose parameter map holds only transaction_id and
 * current_pax, whatever screen or params type is passed.
 */
package unnamed

data class AnalyticsAddAnotherTravellerCtaClose(val transactionId: String, val currentPax: Int) :
    ComposeUiUtils2() {
    override val label: String get() = "vi_add_another_traveller_cta_close"

    override fun emptyMapFor(
        screenName: String?,
        screenPath: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any> {
        return mapOf(
            "transaction_id" to transactionId,
            "current_pax" to currentPax
        )
    }
}
