/*
 * Analytics event whose parameter map holds just the url, ignoring every emptyMapFor argument.
 */
package unnamed

data class AnalyticsDeeplinkOpen(val url: String) : AnalyticsEvent2() {
    override val label: String get() = "vi_deeplink_open"

    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType) = mapOf("url" to url)
}
