package unnamed

/**
 * The login landing screen was shown (ThunkInvoker 28): the platform, the app's version, the session
 * token (empty when there is none) and the event's own random id.
 */
class LandingViewedEvent(
    val platform: Platform,
    val version: String,
    val sessionToken: String,
    val deviceId: String,
) : AnalyticsEvent2() {
    // chosen: not shown in the code; the app's viewed events read "vi_<screen>_viewed".
    override val label: String get() = "vi_login_signup_landing_viewed"

    // chosen: not shown in the code (the parameter names).
    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf(
            "platform" to platform.rawValue,
            "version" to version,
            "session_token" to sessionToken,
            "device_id" to deviceId,
        )
}
