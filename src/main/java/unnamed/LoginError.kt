package unnamed

/**
 * The kinds of login error the email login screen shows: LoginViewModel8.showError is given one,
 * and the login form (AccessToken2's LoginForm) picks its message by it; every kind other than
 * INVALID_EMAIL and OFFLINE shows the generic "couldn't log in" text.
 */
enum class LoginError {
    INVALID_EMAIL,
    OFFLINE,
    GENERIC_ERROR,
}
