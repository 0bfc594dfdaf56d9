/*
 * Analytics event "vi_message_unavailable" whose parameters are the transaction and supplier ids.
 * All three emptyMapFor arguments are ignored.
 */
package unnamed

public data class AnalyticsMessageUnavailable(
    val transactionId: String,
    val supplierId: String,
) : ComposeUiUtils2() {
    public override val label: String get() = "vi_message_unavailable"

    public override fun emptyMapFor(
        eventName: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, String> = mapOf(
        "transaction_id" to transactionId,
        "supplier_id" to supplierId,
    )
}
