package unnamed

/** An email and password to sign in with. */
data class LoginCredentials(val email: String, val password: String)
