/*
 * An analytics event holding one token, with a constant label override.
 */
package unnamed

data class AnalyticsAppUninstall (
    val token: String
): AnalyticsEvent() {
    override val label: String get() = ""
}
