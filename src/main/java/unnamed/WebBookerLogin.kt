package unnamed

/**
 * Login event for the web booker.
 *
 * @property email The email address of the user to log in.
 */
public data class WebBookerLogin(val email: String) : AuthEvent()
