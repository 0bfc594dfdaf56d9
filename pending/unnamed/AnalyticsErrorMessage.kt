package unnamed

internal data class AnalyticsErrorMessage(private val errorType: AnalyticsErrorType) : ComposeUiUtils2() {
    override fun getLabel(): String = "vi_error_message"

    override fun getEmptyMapFor(
        name: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any> {
        // Every name, context and params type gives the same one-entry map from errorType.
        return mapOf(
            "error_type" to errorType.getAnalyticsName(),
        )
    }
}
