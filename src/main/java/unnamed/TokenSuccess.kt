/*
 * The RefreshTokenResult case that holds a token string.
 */
package unnamed

internal data class TokenSuccess(
    val token: String,
) : RefreshTokenResult()
