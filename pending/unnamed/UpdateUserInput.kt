package unnamed

/**
 * Fields defaulting to NoOpSerializer may be omitted; every other field must be passed.
 */
internal data class UpdateUserInput(
    val name: AccessToken,
    val email: AccessToken,
    val phoneNumber: AccessToken,
    val dateOfBirth: AccessToken,
    val hometownGeoId: AccessToken,
    val tourGuideLanguage: AccessToken = NoOpSerializer,
    val specialRequirements: AccessToken = NoOpSerializer,
    val subscribeToCrmEmails: AccessToken,
    val subscribeToPushNotifications: AccessToken = NoOpSerializer,
    val pushNotificationSubscriptions: AccessToken = NoOpSerializer
)
