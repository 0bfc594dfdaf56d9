/*
 * Analytics event labelled vi_request_time recording how long a named request took, in
 * milliseconds, and on which mobile OS.
 */
package unnamed

internal data class AnalyticsRequestTime(
    private val requestName: AnalyticsRequestName,
    private val timeMs: Int,
    private val operatingSystem: OsMobile,
) : ComposeUiUtils2() {
    override val label: String = "vi_request_time"

    override fun emptyMapFor(
        relation: String?,
        name: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> {
        // Ignores its arguments; getParams() entries override same-named keys.
        return mapOf(
            "name" to requestName.displayName,
            "time" to timeMs,
            "os_mobile" to operatingSystem.analyticsName,
        ) + requestName.getParams()
    }
}
