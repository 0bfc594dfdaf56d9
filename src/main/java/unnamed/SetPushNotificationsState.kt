package unnamed

/** SetPushNotificationsViewModel's screen state: the settings' flags and whether a save is running. */
data class SetPushNotificationsState(
    val booking: Boolean,
    val activity: Boolean,
    val reviews: Boolean,
    val location: Boolean,
    val promotions: Boolean,
    val inspiration: Boolean,
    val pending: Boolean,
    val isLoading: Boolean,
)
