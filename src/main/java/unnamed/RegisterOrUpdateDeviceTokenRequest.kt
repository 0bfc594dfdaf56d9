/*
 * Carries a device's push token with its id, locale and timezone.
 */
package unnamed

data class RegisterOrUpdateDeviceTokenRequest(
    val deviceId: String,
    val pushToken: String,
    val locale: String,
    val timezone: String
)
