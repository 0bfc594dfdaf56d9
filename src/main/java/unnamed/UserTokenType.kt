package unnamed

/**
 * Why the backend refused a user token (VerifyUserTokenResponse.error), parcelled by constant name.
 * The code names none of its reasons, so it has none: a response carries no error.
 */
enum class UserTokenType
