/*
 * Analytics event labelled vi_credits_view, carrying credit totals and their currency.
 */
package unnamed

internal data class AnalyticsCreditsView(
    val creditsAvailableTotal: Double,
    val creditsPendingTotal: Double,
    val creditsRedeemedTotal: Double,
    val creditsCurrency: String?,
) : AnalyticsEvent() {

    override val label: String
        get() = "vi_credits_view"

    /**
     * Returns the same four parameters whatever eventName, impl or paramsType are; a null currency
     * stays in the map as a null value.
     */
    override fun emptyMapFor(eventName: String?, impl: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return mapOf(
            "credits_available_total" to creditsAvailableTotal,
            "credits_pending_total" to creditsPendingTotal,
            "credits_redeemed_total" to creditsRedeemedTotal,
            "credits_currency" to creditsCurrency,
        )
    }
}
