package unnamed

/**
 * Whether a user is signed in, as the profile and debug-password screens show it.
 */
enum class LoginState {
    LOGGED_IN,
    LOGGED_OUT,
}
