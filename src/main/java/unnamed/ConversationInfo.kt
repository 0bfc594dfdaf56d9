package unnamed

/**
 * The user's push notification settings, one flag a category (SetPushNotificationsViewModel,
 * MappingFunction kinds 13 to 18, SuspendDispatchLambda2 kind 17 read them in this order).
 * A default instance has every category off until the settings are loaded.
 */
data class ConversationInfo(
    val booking: Boolean = false,
    val activity: Boolean = false,
    val reviews: Boolean = false,
    val location: Boolean = false,
    val promotions: Boolean = false,
    val inspiration: Boolean = false,
    val pending: Boolean = false,
)
