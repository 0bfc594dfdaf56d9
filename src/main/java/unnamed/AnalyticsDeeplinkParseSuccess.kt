/*
 * Reports a successful deep-link parse as an analytics event whose parameters are only the url and
 * parser, whatever arguments are passed.
 */
package unnamed

data class AnalyticsDeeplinkParseSuccess(
    val url: String,
    val parser: String
) : AnalyticsEvent2() {
    override val label: String
        get() = "vi_deeplink_parse_success"

    override fun emptyMapFor(
        eventName: String?,
        context: AnalyticsContext?,
        type: ParamsType
    ): Map<String, Any?> {
        return mapOf("url" to url, "parser" to parser)
    }
}
