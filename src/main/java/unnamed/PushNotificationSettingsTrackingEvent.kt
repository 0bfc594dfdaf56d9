package unnamed

/**
 * Tracked when the user changes a push notification setting (SetPushNotificationsViewModel): the
 * five flags of the request that is sent, null where the request leaves a flag as it is.
 */
data class PushNotificationSettingsTrackingEvent(
    val booking: Boolean?,
    val activity: Boolean?,
    val reviews: Boolean?,
    val location: Boolean?,
    val promotions: Boolean?,
) : AnalyticsEvent2() {

    // chosen: not shown in the code
    override val label: String
        get() = "vi_push_notification_settings"

    override fun emptyMapFor(
        name: String?,
        source: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "booking" to booking,
        "activity" to activity,
        "reviews" to reviews,
        "location" to location,
        "promotions" to promotions,
    )
}
