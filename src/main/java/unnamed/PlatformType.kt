package unnamed

/**
 * The schema's platform enum: PushTokenRegistrationInput.platformType, which ScalarAdapter kind 11
 * writes by raw value (PushNotificationsRepository registers ANDROID), and the experiment target
 * platform ListFactory asks for (APP). Only these two values appear in the code; any other raw
 * value is UNKNOWN__, as for the other schema enums.
 */
enum class PlatformType(val rawValue: String) {
    ANDROID("ANDROID"),
    APP("APP"),
    UNKNOWN__("UNKNOWN__"),
}
