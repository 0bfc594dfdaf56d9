/*
 * Analytics event whose only parameter is the transaction id; the name, context and params type
 * arguments are ignored.
 */
package unnamed

data class AnalyticsMmbCtaTap(
    val transactionId: String
) : ComposeUiUtils2() {
    override val label: String
        get() = "vi_mmb_cta_tap"

    override fun emptyMapFor(
        name: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any> {
        return mapOf("transaction_id" to transactionId)
    }
}
