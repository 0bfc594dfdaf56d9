/*
 * Value holder for a push token registration; equality covers the five stored fields, while the
 * hash and string form also include the current application version.
 */
package unnamed

class PushTokenRegistrationInput(
    val pushToken: String,
    val deviceId: String,
    val platformType: PlatformType,
    val locale: String,
    val timezone: String,
) {

    // The application version is the same shared value for every instance.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushTokenRegistrationInput) return false
        return pushToken == other.pushToken &&
            deviceId == other.deviceId &&
            platformType == other.platformType &&
            locale == other.locale &&
            timezone == other.timezone
    }

    override fun hashCode(): Int {
        // A 31-multiplier chain, so the field order here fixes the resulting value.
        var result = pushToken.hashCode()
        result = result * 31 + deviceId.hashCode()
        result = result * 31 + platformType.hashCode()
        // The shared version shifts every hash alike, so equal inputs still hash equally.
        result = result * 31 + ApplicationVersion.current.hashCode()
        result = result * 31 + locale.hashCode()
        result = result * 31 + timezone.hashCode()
        return result
    }

    override fun toString(): String =
        "PushTokenRegistrationInput(pushToken=$pushToken, deviceId=$deviceId, platformType=$platformType, " +
            "applicationVersion=${ApplicationVersion.current}, locale=$locale, timezone=$timezone)"
}
