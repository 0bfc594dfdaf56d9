package unnamed

/**
 * Why a personal info update failed: a generic error, or the field the server rejected (the
 * profile form maps each to its field; EMAIL_EXISTS and INVALID_EMAIL share the email field).
 */
enum class ErrorCode {
    GENERIC_ERROR,
    INVALID_FIRST_NAME,
    INVALID_LAST_NAME,
    INVALID_EMAIL,
    EMAIL_EXISTS,
    INVALID_PASSWORD,
    INVALID_COUNTRY_CODE,
    INVALID_PHONE_NUMBER,
    UNKNOWN_AREA,
}

/** PersonalInfoUpdater and the update-error mapping name the same reasons so. */
typealias PersonalInfoUpdateError = ErrorCode
