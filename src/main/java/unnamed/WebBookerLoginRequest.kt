/*
 * An AuthEvent2 that carries the email for a web booker login.
 */
package unnamed

data class WebBookerLoginRequest(
    val email: String,
) : AuthEvent2()
