package unnamed

/**
 * A login request that carries only an email address.
 */
data class WebBookerLogin(
    val email: String,
) : LoginRequest()
