package unnamed

import kotlin.collections.mapOf

/**
 * Carries a chosen cancellation reason for one transaction as an analytics event with a fixed
 * label.
 */
data class AnalyticsCancellationReasonSelected(
    val transactionId: String,
    val reasonId: String?,
    val reasonIndex: Int?,
) : ComposeUiUtils2() {
    /**
     * Ignores all three arguments; a missing reason id or index stays a null map value.
     */
    override fun emptyMapFor(
        event: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType,
    ) = mapOf(
        "transaction_id" to transactionId,
        "reason_id" to reasonId,
        "reason_index" to reasonIndex,
    )

    override val label: String get() {
        return "vi_cancellation_reason_selected"
    }
}
