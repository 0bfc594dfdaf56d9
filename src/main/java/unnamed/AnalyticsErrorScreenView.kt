/*
 * Describes an error screen view as an analytics event with a fixed label and four parameters.
 */
package unnamed

data class AnalyticsErrorScreenView(
    val errorReason: String?,
    val errorType: ErrorInfo2,
    val isRetry: Boolean,
    val httpStatusCode: String?
) : AnalyticsEvent2(){
    override val label: String get() {
        return "vi_error_screen_view"
    }

    /**
     * Ignores all three arguments; a null reason or status code stays in the map as an entry with
     * a null value.
     */
    override fun emptyMapFor(
        name: String?,
        type: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        return mapOf(
            "error_reason" to errorReason,
            "error_type" to errorType.analyticsName,
            "is_retry" to isRetry,
            "http_status_code" to httpStatusCode
        )
    }
}
