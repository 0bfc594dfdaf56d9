/*
 * A successful token refresh carrying the token, which toString prints in full.
 */
package unnamed

data class TokenSuccess2(val token: String) : RefreshTokenResult() {
    override fun toString(): String = "Success(token=$token)"
}
