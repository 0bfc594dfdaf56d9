package unnamed

/**
 * An auth screen event; SignUp carries the e-mail and the password requirements.
 */
sealed class AuthEvent2
