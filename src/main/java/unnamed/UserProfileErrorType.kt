package unnamed

/**
 * The ERROR_TYPE of a user profile request's GraphQL error (UserProfileException.errorTypes);
 * UserProfileErrorMapper turns a type the app doesn't know into UNKNOWN. An invalid auth token
 * logs the user out.
 */
enum class UserProfileErrorType {
    INVALID_AUTH_TOKEN,
    UNKNOWN,
}

/** The profile screens name the same enum this way. */
typealias ProfileErrorType = UserProfileErrorType
