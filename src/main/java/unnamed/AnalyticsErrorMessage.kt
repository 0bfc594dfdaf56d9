/*
 * An analytics event labelled vi_error_message; its map always holds only error_type, taken from
 * errorType.analyticsName, whatever name, context or paramsType are.
 */
package unnamed

internal data class AnalyticsErrorMessage(private val errorType: AnalyticsErrorType) : ComposeUiUtils2() {
    override val label: String get() = "vi_error_message"

    override fun emptyMapFor(
        name: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any> {
        return mapOf(
            "error_type" to errorType.analyticsName,
        )
    }
}
