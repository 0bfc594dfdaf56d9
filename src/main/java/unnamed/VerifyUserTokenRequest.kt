/*
 * Wraps a token string with value equality. Two requests with the same token are equal and hash
 * alike, and toString includes the token.
 */
package unnamed

class VerifyUserTokenRequest(val token: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is VerifyUserTokenRequest) {
            return false
        }

        val that = other
        if (token != that.token) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String = 
        PayloadUtils.appendCharAndGet(StringBuilder("VerifyUserTokenRequest(token="), token, ')')
}
