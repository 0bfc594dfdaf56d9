/*
 * Holds optional per-category push notification switches; each one is null unless a value is
 * passed.
 */
package unnamed

data class UpdatePushNotificationSettingsRequest(
    val booking: Boolean? = null,
    val activity: Boolean? = null,
    val reviews: Boolean? = null,
    val location: Boolean? = null,
    val promotions: Boolean? = null,
    val inspiration: Boolean? = null
)
