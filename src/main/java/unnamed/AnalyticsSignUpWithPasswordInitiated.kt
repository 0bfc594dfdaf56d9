/*
 * Analytics event for a started password sign-up, exposed as a fixed label plus a parameter map.
 */
package unnamed

data class AnalyticsSignUpWithPasswordInitiated(
    val platform: OsMobile?,
    val platformVersion: String?,
    val visitorRef: String,
    val ipAddress: String? = null,
    val locale: String,
) : ComposeUiUtils2() {

    override val label: String get() = "signup_with_password_initiated"

    /**
     * Returns the same five entries whatever the arguments. A null platform or ipAddress gives a
     * null value under its key, not a missing key.
     */
    override fun emptyMapFor(name: String?, requestType: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf(
            "platform" to platform?.analyticsName,
            "platform_version" to platformVersion,
            "visitor_ref" to visitorRef,
            "ip_address" to ipAddress,
            "locale" to locale
        )
}
