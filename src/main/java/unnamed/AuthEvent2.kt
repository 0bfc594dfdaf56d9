package unnamed

/**
 * An auth screen event; SignUp (and its repeat SignUp2) carries the e-mail and the password requirements; WebBookerLoginRequest the e-mail.
 */
sealed class AuthEvent2
