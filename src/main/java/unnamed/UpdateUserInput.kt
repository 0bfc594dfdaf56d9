package unnamed

import com.apollographql.apollo.api.Optional

// The input fields are Apollo Optionals (present or absent); the values' types are the adapter's.
internal typealias AccessToken = Optional<Any?>

/**
 * Fields defaulting to Optional.Absent may be omitted; every other field must be passed.
 */
data class UpdateUserInput(
    val name: AccessToken,
    val email: AccessToken,
    val phoneNumber: AccessToken,
    val dateOfBirth: AccessToken,
    val hometownGeoId: AccessToken,
    val tourGuideLanguage: AccessToken = Optional.Absent,
    val specialRequirements: AccessToken = Optional.Absent,
    val subscribeToCrmEmails: AccessToken,
    val subscribeToPushNotifications: AccessToken = Optional.Absent,
    val pushNotificationSubscriptions: AccessToken = Optional.Absent
)
