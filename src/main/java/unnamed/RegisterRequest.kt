package unnamed

/** A new account's e-mail sign-up details, as AuthService.registerUser takes them. */
data class RegisterRequest(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
)
